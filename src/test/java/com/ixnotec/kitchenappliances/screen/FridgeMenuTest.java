/*
 * Drives a fridge block at one position through player uses to check its menu. It covers the slot
 * layout and food filter, the door's open state following non-spectator viewers, the test-mode
 * game rule that turns a use into a plain door toggle, and moving stacks between fridge and player
 * inventory. JUnit builds a new instance per test method, so each test gets a fresh world with the
 * fridge placed by the constructor.
 */
package com.ixnotec.kitchenappliances.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.block.FridgeBlock;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.platform.ModGameRules;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class FridgeMenuTest {
    private static final class_2338 POS = new class_2338(0, 1, 0);
    private final class_3218 world = new class_3218();

    FridgeMenuTest() {
        TestHost.start();
        world.method_8652(POS, ModBlocks.FRIDGE.get().method_9564(), 3);
    }

    @Test
    void usingAFridgeOpensAFoodOnlyMenu() {
        class_3222 player = new class_3222(world);
        player.useBlock(POS);
        List<class_1735> slots = player.field_7512.field_7761;
        // The 18 fridge slots come first, at menu indexes 0-17, followed by the 36
        // player-inventory slots; the shift-click test relies on that order.
        assertEquals(18 + 36, slots.size());
        // Slot 17, the last fridge slot, takes one item and refuses the other, which is the
        // fridge's item filter at work.
        assertTrue(slots.get(17).method_7680(new class_1799(class_1802.field_8179)));
        assertFalse(slots.get(17).method_7680(new class_1799(class_1802.field_8550)));
    }

    @Test
    void doorFollowsFirstAndLastViewerButNotSpectators() {
        class_3222 first = new class_3222(world);
        class_3222 second = new class_3222(world);
        class_3222 spectator = new class_3222(world);
        spectator.spectator = true;
        spectator.useBlock(POS);
        // A spectator's use must leave the door shut.
        assertFalse(open());
        first.useBlock(POS);
        second.useBlock(POS);
        first.closeHandledScreen();
        spectator.closeHandledScreen();
        // After the first viewer and the spectator close, the second viewer still keeps the door
        // open, so the door counts viewers rather than reacting to any close.
        assertTrue(open());
        second.closeHandledScreen();
        assertFalse(open());
    }

    @Test
    void testModeRuleMakesAUseOnlyToggleTheDoor() {
        // Turning the rule on in this world's rules makes a use flip the OPEN property without
        // leaving any menu on the player.
        world.method_8450().get(ModGameRules.fridgeDoorTestMode()).set(true);
        class_3222 player = new class_3222(world);
        player.useBlock(POS);
        assertTrue(open());
        assertNull(player.field_7512);
        // A second use flips the door back shut.
        player.useBlock(POS);
        assertFalse(open());
    }

    @Test
    void shiftClickMovesFoodBetweenFridgeAndPlayer() {
        class_3222 player = new class_3222(world);
        class_1661 inventory = player.method_31548();
        inventory.method_5447(9, new class_1799(class_1802.field_8179, 5));
        player.useBlock(POS);
        class_1703 menu = player.field_7512;
        // The block entity at POS is read as an inventory to see which fridge slot each moved
        // stack lands in.
        class_1263 fridge = (class_1263) world.method_8321(POS);

        // Menu slot 18 is player-inventory index 9, which holds the five items; moving it puts
        // them in fridge slot 0.
        menu.method_7601(player, 18);
        assertEquals(5, fridge.method_5438(0).method_7947());

        // Moving fridge slot 0 back lands the five in inventory index 8, not the emptied index 9.
        menu.method_7601(player, 0);
        assertTrue(fridge.method_5438(0).method_7960());
        assertEquals(5, inventory.method_5438(8).method_7947());

        // All 18 fridge slots are filled with 64 of another item, leaving no room for the five.
        for (int slot = 0; slot < 18; slot++) {
            fridge.method_5447(slot, new class_1799(class_1802.field_8567, 64));
        }
        // Menu slot 53, the last slot, is inventory index 8 with the five items; with the fridge
        // full it returns an empty stack and nothing moves.
        assertTrue(menu.method_7601(player, 53).method_7960());
        assertEquals(5, inventory.method_5438(8).method_7947());
    }

    /**
     * Reads OPEN from whatever block state is at POS now, so it sees changes made by uses and
     * closes.
     */
    private boolean open() {
        return world.method_8320(POS).method_11654(FridgeBlock.OPEN);
    }
}
