// Stand-in for Minecraft 1.21.1: Item (class_1792) and Item.Settings (class_1793).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    /**
     * Kept as a field here, not as the game's max stack size component.
     */
    final int maxCount;
    final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        if (settings.food != null) {
            this.components.put(class_9334.field_50075, settings.food);
        }
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
