// Stand-in for Minecraft 1.21.1: Slot (class_1735); the x and y are screen positions, not stood in.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;

    /**
     * Drops x and y; Minecraft stores them in the slot's public position fields.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return this.field_7871.method_5438(this.index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public void method_53512(class_1799 stack) {
        this.field_7871.method_5447(this.index, stack);
    }

    public void method_7668() {
        this.field_7871.method_5431();
    }

    int getMaxItemCount(class_1799 stack) {
        return Math.min(this.field_7871.method_5444(), stack.method_7914());
    }
}
