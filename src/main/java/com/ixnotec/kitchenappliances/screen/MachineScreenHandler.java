/*
 * Builds a three-slot machine menu and moves stacks between the machine and the player's
 * inventory. Slots 0 and 1 are inputs that defer to the inventory's method_5437, and slot 2 is an
 * output whose method_7680 rejects every stack. Player slots 9–35 and 0–8 take handler indices
 * 3–38. The two-argument constructor, which ModScreenHandlers registers as the menu factory,
 * supplies its own three-slot class_1277; the three-argument form takes an inventory passed in.
 * That inventory receives method_5435 on construction and method_5432 in method_7595.
 */
package com.ixnotec.kitchenappliances.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

public class MachineScreenHandler extends class_1703 {
    private static final int MACHINE_SLOTS = 3;
    private static final int INPUT_A_SLOT = 0;
    private static final int INPUT_B_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * Player slots start right after the machine's three: handler indices 3–29 for player slots
     * 9–35, and 30–38 for 0–8. PLAYER_HOTBAR_END is therefore 39, the total slot count.
     */
    private static final int PLAYER_INVENTORY_START = MACHINE_SLOTS;
    private static final int PLAYER_INVENTORY_END = PLAYER_INVENTORY_START + 27;
    private static final int PLAYER_HOTBAR_END = PLAYER_INVENTORY_END + 9;

    private final class_1263 inventory;

    public MachineScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(MACHINE_SLOTS));
    }

    public MachineScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        // MACHINE_3_SLOT is resolved here, so its registry entry must exist before any menu of
        // this type is built.
        super(ModScreenHandlers.MACHINE_3_SLOT.get(), syncId);
        method_17359(inventory, MACHINE_SLOTS);
        this.inventory = inventory;
        inventory.method_5435(playerInventory.field_7546);

        method_7621(new class_1735(inventory, INPUT_A_SLOT, 44, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Each input defers to the inventory's method_5437 for its own index.
                return field_7871.method_5437(INPUT_A_SLOT, stack);
            }
        });

        method_7621(new class_1735(inventory, INPUT_B_SLOT, 62, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return field_7871.method_5437(INPUT_B_SLOT, stack);
            }
        });

        method_7621(new class_1735(inventory, OUTPUT_SLOT, 116, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Unlike the two inputs, the output's method_7680 refuses every stack.
                return false;
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Player slots 9–35 in three rows starting at y 84.
                method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            // Player slots 0–8 go last, at handler indices 30–38.
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Machine stacks from handler slots 0–2, including the output, go to player handler slots
        // 3–38. Player stacks are sent to the range 0 to OUTPUT_SLOT. That end follows the same
        // convention as the fridge, where FRIDGE_SIZE 18 covers slots 0–17, so an end of 2 targets
        // only inputs 0 and 1. The method returns the copy made before the transfer, or field_8037
        // if nothing moved.
        class_1799 moved = class_1799.field_8037;
        class_1735 slot = field_7761.get(slotIndex);

        if (slot != null && slot.method_7681()) {
            class_1799 original = slot.method_7677();
            moved = original.method_7972();

            if (slotIndex < MACHINE_SLOTS) {
                if (!method_7616(original, PLAYER_INVENTORY_START, PLAYER_HOTBAR_END, true)) {
                    return class_1799.field_8037;
                }
            } else if (!method_7616(original, INPUT_A_SLOT, OUTPUT_SLOT, false)) {
                return class_1799.field_8037;
            }

            // A slot whose stack now gives true from method_7960 is reset to field_8037. Any other
            // slot gets method_7668.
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
        // The super call runs first, then the inventory gets method_5432, pairing with the
        // constructor's method_5435 call.
        super.method_7595(player);
        inventory.method_5432(player);
    }
}
