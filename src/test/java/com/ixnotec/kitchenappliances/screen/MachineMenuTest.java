/*
 * Places a cooking pot, a sauce pan and a mixer and opens each through one player to check their
 * menus. Each menu has two input slots that take only what that appliance accepts and a third,
 * output slot that takes nothing. Stacks must move between these slots and the player inventory.
 * Each appliance stands at its own x in the shared world, so the blocks placed within one test
 * don't overwrite each other.
 */
package com.ixnotec.kitchenappliances.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.item.ModItems;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class MachineMenuTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    MachineMenuTest() {
        TestHost.start();
    }

    @Test
    void shiftClickMovesIngredientsIntoAPotAndBackButNeverIntoTheOutput() {
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(class_1802.field_8179, 3));
        inventory.method_5447(9, new class_1799(ModItems.GARDEN_SOUP.get()));
        class_1703 menu = open(ModBlocks.COOKING_POT, 0);
        class_1735 input = menu.field_7761.get(0);
        class_1735 output = menu.field_7761.get(2);
        // The output slot is given one soup directly so the test can later move it out.
        output.method_53512(new class_1799(ModItems.GARDEN_SOUP.get()));

        // With three appliance slots first, main-inventory indexes 9-35 fill menu 3-29 and the
        // hotbar fills menu 30-38, so menu 30 is inventory index 0; its three items go into input
        // 0.
        menu.method_7601(player, 30);
        assertEquals(3, input.method_7677().method_7947());
        // Menu 3 is inventory index 9, the soup: moving it returns an empty stack and the output
        // still holds one, so quick-moving never feeds the output.
        assertTrue(menu.method_7601(player, 3).method_7960());
        assertEquals(1, output.method_7677().method_7947());

        // Input then output go back to the player: the three items land in inventory index 8, and
        // the soup joins the one already at index 9, making 2.
        menu.method_7601(player, 0);
        menu.method_7601(player, 2);
        assertTrue(input.method_7677().method_7960());
        assertTrue(output.method_7677().method_7960());
        assertEquals(3, inventory.method_5438(8).method_7947());
        assertEquals(2, inventory.method_5438(9).method_7947());
    }

    @Test
    void inputsTakeWhatTheApplianceAcceptsAndTheOutputNothing() {
        // Each refused item is one that another appliance accepts, so the filters are specific to
        // each appliance.
        assertSlots(ModBlocks.COOKING_POT, 0, class_1802.field_8179, class_1802.field_8279);
        assertSlots(ModBlocks.SAUCE_PAN, 1, class_1802.field_8803, class_1802.field_8179);
        assertSlots(ModBlocks.MIXER, 2, class_1802.field_8279, class_1802.field_8179);
    }

    /**
     * Both inputs, 0 and 1, must take the accepted item and refuse the other, and output slot 2
     * must refuse even the accepted item.
     */
    private void assertSlots(RegistrySupplier<class_2248> block, int x, class_1792 accepted, class_1792 refused) {
        List<class_1735> slots = open(block, x).field_7761;
        for (int slot = 0; slot < 2; slot++) {
            assertTrue(slots.get(slot).method_7680(new class_1799(accepted)));
            assertFalse(slots.get(slot).method_7680(new class_1799(refused)));
        }
        assertFalse(slots.get(2).method_7680(new class_1799(accepted)));
    }

    /**
     * Places the block at (x, 1, 0), uses it and returns the menu the use left open on the player.
     */
    private class_1703 open(RegistrySupplier<class_2248> block, int x) {
        class_2338 pos = new class_2338(x, 1, 0);
        world.method_8652(pos, block.get().method_9564(), 3);
        player.useBlock(pos);
        return player.field_7512;
    }
}
