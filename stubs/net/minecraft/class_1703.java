// Stand-in for Minecraft 1.21.1: ScreenHandler (class_1703), with the game's insertItem merging.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    final class_3917<?> type;
    public final List<class_1735> field_7761 = new ArrayList<>();

    /**
     * syncId is ignored here, while the game stores it as the handler's sync id.
     */
    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        this.field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Does nothing here; on the server the game's version hands the cursor stack back to the
     * player or drops it.
     */
    public void method_7595(class_1657 player) {
    }

    // Tops up equal stacks in [startIndex, endIndex) first, then puts the rest into the first empty slot
    // that accepts it; fromLast walks the range backwards. True when anything moved.
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        int step = fromLast ? -1 : 1;
        if (stack.method_7914() > 1) {
            for (int i = fromLast ? endIndex - 1 : startIndex; !stack.method_7960() && i >= startIndex && i < endIndex; i += step) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 target = slot.method_7677();
                if (!target.method_7960() && class_1799.method_31577(stack, target)) {
                    int room = slot.getMaxItemCount(target) - target.method_7947();
                    if (room > 0) {
                        int amount = Math.min(room, stack.method_7947());
                        target.method_7933(amount);
                        stack.method_7934(amount);
                        slot.method_7668();
                        moved = true;
                    }
                }
            }
        }
        for (int i = fromLast ? endIndex - 1 : startIndex; !stack.method_7960() && i >= startIndex && i < endIndex; i += step) {
            class_1735 slot = this.field_7761.get(i);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_53512(stack.method_7971(slot.getMaxItemCount(stack)));
                slot.method_7668();
                return true;
            }
        }
        return moved;
    }
}
