/*
 * Builds a menu of 18 fridge slots (2 rows of 9), then player inventory slots 9–35, then 0–8, and
 * moves stacks between the fridge region and the player region in method_7601. Handler slot
 * indices follow the order of the method_7621 calls: 0–17 fridge, 18–44 player slots 9–35, 45–53
 * player slots 0–8. The transfer ranges depend on that order. The backing inventory receives
 * method_5435 when the menu is built and method_5432 in method_7595, and its method_5443 decides
 * whether the menu stays usable.
 */
package com.ixnotec.kitchenappliances.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

public class FridgeScreenHandler extends class_1703 {
    private static final int FRIDGE_ROWS = 2;
    private static final int FRIDGE_COLUMNS = 9;
    private static final int FRIDGE_SIZE = FRIDGE_ROWS * FRIDGE_COLUMNS;
    private static final int PLAYER_INVENTORY_START = FRIDGE_SIZE;
    private static final int PLAYER_INVENTORY_END = PLAYER_INVENTORY_START + 27;
    /**
     * PLAYER_HOTBAR_END is 54, equal to the total slot count, so as a range end it covers handler
     * slots up to 53.
     */
    private static final int PLAYER_HOTBAR_END = PLAYER_INVENTORY_END + 9;

    private final class_1263 inventory;

    public FridgeScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(class_3917.field_18665, syncId);
        method_17359(inventory, FRIDGE_SIZE);
        this.inventory = inventory;
        inventory.method_5435(playerInventory.field_7546);

        for (int row = 0; row < FRIDGE_ROWS; row++) {
            for (int column = 0; column < FRIDGE_COLUMNS; column++) {
                // Row-major index: row 1, column 3 gives slot 12, drawn at x = 8 + 3 * 18 = 62 and
                // y = 18 + 18 = 36.
                int slot = column + row * FRIDGE_COLUMNS;
                method_7621(new class_1735(inventory, slot, 8 + column * 18, 18 + row * 18) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        // Each fridge slot defers its placement rule to the backing inventory's
                        // method_5437 for its own index, so per-slot restrictions live in the
                        // inventory and not in this menu.
                        return field_7871.method_5437(slot, stack);
                    }
                });
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Player slots 9–35 form three rows starting at y 67, below the fridge rows.
                method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 67 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            // Player slots 0–8 are added last, so they take handler indices 45–53.
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 125));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Returns field_8037 when the slot is null, when method_7681 is false, or when method_7616
        // fails. Otherwise it returns the copy made before the transfer. Fridge stacks go to
        // handler slots 18–53 with true as the flag, and player stacks go to fridge slots 0–17
        // with false.
        class_1799 moved = class_1799.field_8037;
        class_1735 slot = field_7761.get(slotIndex);

        if (slot != null && slot.method_7681()) {
            class_1799 original = slot.method_7677();
            // The copy is captured before method_7616 runs, so the returned value reflects the
            // slot's stack as it was before the transfer attempt.
            moved = original.method_7972();

            if (slotIndex < FRIDGE_SIZE) {
                if (!method_7616(original, PLAYER_INVENTORY_START, PLAYER_HOTBAR_END, true)) {
                    return class_1799.field_8037;
                }
            } else if (!method_7616(original, 0, FRIDGE_SIZE, false)) {
                return class_1799.field_8037;
            }

            // After a transfer succeeds, a slot whose stack now gives true from method_7960 is
            // reset to field_8037 via method_53512. Any other slot gets method_7668.
            if (original.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return moved;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The super call runs first, then the backing inventory gets method_5432, mirroring the
        // method_5435 call in the constructor.
        super.method_7595(player);
        inventory.method_5432(player);
    }
}
