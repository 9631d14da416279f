// Stand-in for Minecraft 1.21.1: PlayerInventory (class_1661): main slots 0-35 (0-8 the hotbar) and the off hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    public int selectedSlot;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }

    // Tops up matching stacks first, then fills empty slots; true when all of the stack fitted.
    public boolean method_7394(class_1799 stack) {
        // Only slots 0-35 are walked, in order; the game first tries the selected hotbar slot and
        // the off hand before the other slots.
        for (int slot = 0; slot < method_5439() && !stack.method_7960(); slot++) {
            class_1799 held = method_5438(slot);
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                held.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int slot = 0; slot < method_5439() && !stack.method_7960(); slot++) {
            if (method_5438(slot).method_7960()) {
                method_5447(slot, stack.method_7971(stack.method_7914()));
            }
        }
        return stack.method_7960();
    }
}
