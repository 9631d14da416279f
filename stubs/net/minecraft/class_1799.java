// Stand-in for Minecraft 1.21.1: ItemStack (class_1799), an item, a count and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        // A null item is accepted here and gives an empty stack; the game's constructor fails on
        // it.
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) {
            this.components.putAll(this.item.components);
        }
    }

    public boolean method_7960() {
        return this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : this.item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : this.count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        this.count += amount;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    /**
     * Read from the item's field here; the game reads the stack's max stack size component, so one
     * stack there can differ from its item.
     */
    public int method_7914() {
        return method_7909().maxCount;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.item, this.count);
        copy.components.clear();
        copy.components.putAll(this.components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        part.method_7939(taken);
        method_7934(taken);
        return part;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) this.components.get(type);
    }

    public boolean method_57826(class_9331<?> type) {
        return this.components.containsKey(type);
    }

    /**
     * Returns nothing here; the game's set returns the value it replaced.
     */
    public <T> void method_57379(class_9331<T> type, T value) {
        this.components.put(type, value);
    }

    public static boolean method_31577(class_1799 first, class_1799 second) {
        return first.method_7909() == second.method_7909() && (first.method_7960() && second.method_7960() || first.components.equals(second.components));
    }

    // Saved as id, count and the component values themselves: the stand-in NBT keeps objects, not bytes.
    class_2487 encode() {
        class_2487 nbt = new class_2487();
        nbt.method_10566("id", class_2378.of(class_7924.field_41197).getId(this.item));
        nbt.method_10566("count", this.count);
        nbt.method_10566("components", new HashMap<>(this.components));
        return nbt;
    }

    @SuppressWarnings("unchecked")
    static class_1799 decode(class_2487 nbt) {
        class_1799 stack = new class_1799(class_2378.of(class_7924.field_41197).get((class_2960) nbt.get("id")), (int) nbt.get("count"));
        stack.components.clear();
        stack.components.putAll((Map<class_9331<?>, Object>) nbt.get("components"));
        return stack;
    }
}
