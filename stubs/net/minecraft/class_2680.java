// Stand-in for Minecraft 1.21.1: BlockState (class_2680); with() returns the block's one state for those values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return this.block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_28498(class_2769<?> property) {
        return this.values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
        }
        return (T) this.values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block);
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(this.values);
        changed.put(property, value);
        // A value the property does not list finds no state and gives null here, unlike Minecraft,
        // which throws for a value that is not allowed.
        return this.block.method_9595().get(changed);
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
        return this.block.method_9549(this, world, pos, null).covers(side, 0.0D, 1.0D);
    }

    // Only CENTER is stood in: the face must cover the middle two sixteenths.
    public boolean method_30368(class_1922 world, class_2338 pos, class_2350 side, class_5431 shapeType) {
        return this.block.method_9549(this, world, pos, null).covers(side, 7.0D / 16.0D, 9.0D / 16.0D);
    }
}
