// Stand-in for Minecraft 1.21.1: FoodComponent (class_4174) and its StatusEffectEntry (class_9423).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_4174(int comp_2491, float comp_2492, boolean comp_2493, float comp_2494,
        Optional<class_1799> comp_2794, List<class_9423> comp_2495) {

    /**
     * effect() returns the stored instance here, while Minecraft's entry returns a copy.
     */
    public record class_9423(class_1293 effect, float probability) {
    }
}
