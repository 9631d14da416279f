/*
 * Runs the pot, pan and mixer block entities tick by tick in a fixed column: stone at the bottom,
 * the heat block at HEAT and the appliance at TOP. Ingredients are written straight into slots 0
 * and 1 and results are read from slot 2. Each test checks the tick before a batch ends and the
 * tick it ends on, so the times are exact: 240 for the pot, 200 for the pan and 100 for the mixer.
 */
package com.ixnotec.kitchenappliances.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KitchenCookingTest {
    private static final class_2338 HEAT = new class_2338(0, 1, 0);
    private static final class_2338 TOP = new class_2338(0, 2, 0);

    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    /**
     * Places stone, the heat state and the appliance with flag 3, then returns the block entity's
     * own item list, so writes change the machine directly and output is seen without opening a
     * menu.
     */
    private class_2371<class_1799> build(class_2680 heat, class_2248 appliance, class_1792 a, int countA, class_1792 b, int countB) {
        world.method_8652(HEAT.method_10074(), class_2246.field_10340.method_9564(), 3);
        world.method_8652(HEAT, heat, 3);
        world.method_8652(TOP, appliance.method_9564(), 3);
        class_2371<class_1799> items = ((ImplementedInventory) world.method_8321(TOP)).getItems();
        items.set(0, new class_1799(a, countA));
        items.set(1, new class_1799(b, countB));
        return items;
    }

    private static class_2680 litCooktop() {
        // The cooktop's default state is unlit, so heated tests set LIT themselves.
        return ModBlocks.COOKTOP.get().method_9564().method_11657(CooktopBlock.LIT, true);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    private boolean top(class_2746 property) {
        return world.method_8320(TOP).method_11654(property);
    }

    private static void assertStack(class_1792 item, int count, class_1799 stack) {
        assertEquals(item, stack.method_7909());
        assertEquals(count, stack.method_7947());
    }

    @Test
    void potMakesGardenSoupOnCampfire() {
        class_2371<class_1799> items = build(class_2246.field_17350.method_9564(), ModBlocks.COOKING_POT.get(), class_1802.field_8179, 1, class_1802.field_8567, 1);
        tick(239);
        assertTrue(items.get(2).method_7960());
        // At tick 239 there is no soup yet, but COOKING and FILLED are already set.
        assertTrue(top(CookingPotBlock.COOKING));
        assertTrue(top(CookingPotBlock.FILLED));
        tick(1);
        assertStack(ModItems.GARDEN_SOUP.get(), 1, items.get(2));
        // The 240th tick makes one soup and uses up both single inputs.
        assertTrue(items.get(0).method_7960() && items.get(1).method_7960());
        assertFalse(top(CookingPotBlock.COOKING));
        // Emptying the output by hand leaves the block state alone; FILLED only clears on the next
        // tick.
        items.set(2, class_1799.field_8037);
        tick(1);
        assertFalse(top(CookingPotBlock.FILLED));
    }

    @Test
    void panMakesBaconAndEggsOnLitCooktop() {
        class_2371<class_1799> items = build(litCooktop(), ModBlocks.SAUCE_PAN.get(), class_1802.field_8803, 2, class_1802.field_8389, 2);
        tick(199);
        assertTrue(items.get(2).method_7960());
        tick(1);
        assertStack(ModItems.BACON_AND_EGGS.get(), 1, items.get(2));
        // Two of each leave one of each, so a pan batch takes one item per slot.
        assertEquals(1, items.get(0).method_7947());
        assertEquals(1, items.get(1).method_7947());
    }

    @Test
    void mixerMakesComboBeforeCocktail() {
        class_2371<class_1799> items = build(class_2246.field_10340.method_9564(), ModBlocks.MIXER.get(), class_1802.field_8497, 2, class_1802.field_8279, 2);
        tick(99);
        assertTrue(items.get(2).method_7960());
        tick(1);
        // This pair gives MELON_SPLASH, not FRUIT_COCKTAIL, using one item from each slot.
        assertStack(ModItems.MELON_SPLASH.get(), 1, items.get(2));
        assertEquals(1, items.get(0).method_7947());
        assertEquals(1, items.get(1).method_7947());

        items.set(1, new class_1799(class_1802.field_16998));
        items.set(2, class_1799.field_8037);
        tick(100);
        assertStack(ModItems.FRUIT_COCKTAIL.get(), 1, items.get(2));

        // The earlier cocktail is still in the output, and its count staying at 1 shows this pair
        // made nothing in 100 ticks.
        items.set(0, new class_1799(class_1802.field_8279));
        items.set(1, new class_1799(class_1802.field_8179));
        tick(100);
        assertStack(ModItems.FRUIT_COCKTAIL.get(), 1, items.get(2));
    }

    @Test
    void usingCooktopTogglesLitAndOnlyLitHeats() {
        world.method_8652(HEAT.method_10074(), class_2246.field_10340.method_9564(), 3);
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.COOKTOP.get()));
        assertTrue(player.placeBlock(HEAT));
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.COOKING_POT.get()));
        assertTrue(player.placeBlock(TOP));
        class_2371<class_1799> items = ((ImplementedInventory) world.method_8321(TOP)).getItems();
        items.set(0, new class_1799(class_1802.field_8389));
        assertFalse(world.method_8320(HEAT).method_11654(CooktopBlock.LIT));
        // Placed by the player, the cooktop starts unlit, and for a full 240 ticks the pot neither
        // cooks nor sets COOKING.
        tick(240);
        assertTrue(items.get(2).method_7960());
        assertFalse(top(CookingPotBlock.COOKING));

        player.useBlock(HEAT);
        assertTrue(world.method_8320(HEAT).method_11654(CooktopBlock.LIT));
        tick(240);
        // Once lit, a lone field_8389 cooks into one field_8261.
        assertStack(class_1802.field_8261, 1, items.get(2));
        player.useBlock(HEAT);
        assertFalse(world.method_8320(HEAT).method_11654(CooktopBlock.LIT));
    }

    @Test
    void potPlansFallThroughWhenOutputIsBlocked() {
        class_2371<class_1799> items = build(litCooktop(), ModBlocks.COOKING_POT.get(), class_1802.field_8179, 4, class_1802.field_8046, 4);
        tick(240);
        assertStack(ModItems.HEARTY_STEW.get(), 1, items.get(2));
        // A field_8176 in the output blocks the stew, so the pot falls through to a plan that
        // makes field_8176; slot 0 staying at 3 shows that plan drew only on slot 1.
        items.set(2, new class_1799(class_1802.field_8176));
        tick(240);
        assertStack(class_1802.field_8176, 2, items.get(2));
        assertEquals(3, items.get(0).method_7947());
        // A full stack of 64 blocks every plan for these inputs: nothing is used and COOKING goes
        // false.
        items.set(2, new class_1799(class_1802.field_8176, 64));
        tick(240);
        assertEquals(64, items.get(2).method_7947());
        assertEquals(2, items.get(1).method_7947());
        assertFalse(top(CookingPotBlock.COOKING));

        items.set(0, new class_1799(class_1802.field_8567, 4));
        items.set(1, new class_1799(class_1802.field_8429, 4));
        items.set(2, class_1799.field_8037);
        tick(240);
        assertStack(ModItems.FISH_CHOWDER.get(), 1, items.get(2));
        // With HEARTY_STEW already in the output, these inputs fall through to a plan that adds a
        // second HEARTY_STEW.
        items.set(2, new class_1799(ModItems.HEARTY_STEW.get()));
        tick(240);
        assertStack(ModItems.HEARTY_STEW.get(), 2, items.get(2));
    }

    @Test
    void panPlansFallThroughWhenOutputIsBlocked() {
        class_2371<class_1799> items = build(litCooktop(), ModBlocks.SAUCE_PAN.get(), class_1802.field_8803, 4, class_1802.field_8389, 4);
        // SPIEGELEI in the output blocks bacon and eggs; the next SPIEGELEI uses slot 0 only, so
        // slot 1 keeps all 4.
        items.set(2, new class_1799(ModItems.SPIEGELEI.get()));
        tick(200);
        assertStack(ModItems.SPIEGELEI.get(), 2, items.get(2));
        assertEquals(4, items.get(1).method_7947());
        // With field_8261 in the output the pan turns to slot 1 instead, and slot 0 stays at 3.
        items.set(2, new class_1799(class_1802.field_8261));
        tick(200);
        assertStack(class_1802.field_8261, 2, items.get(2));
        assertEquals(3, items.get(0).method_7947());
    }

    @Test
    void panProgressResetsWithoutHeatOrPlan() {
        class_2680 campfire = class_2246.field_17350.method_9564();
        // A zero count makes slot 1 an empty stack, so slot 0 alone feeds the pan.
        class_2371<class_1799> items = build(campfire, ModBlocks.SAUCE_PAN.get(), class_1802.field_8803, 3, class_1802.field_8726, 0);
        tick(199);
        // Putting the campfire out one tick before the batch ends stops cooking while the pan
        // stays FILLED.
        world.method_8652(HEAT, campfire.method_11657(class_2741.field_12548, false), 3);
        tick(1);
        assertFalse(top(SaucePanBlock.COOKING));
        assertTrue(top(SaucePanBlock.FILLED));
        world.method_8652(HEAT, campfire, 3);
        // Progress restarted at zero: 199 more ticks after relighting still give nothing, though
        // 199 + 199 is past 200.
        tick(199);
        assertTrue(items.get(2).method_7960());
        tick(1);
        assertStack(ModItems.SPIEGELEI.get(), 1, items.get(2));

        tick(199);
        // Removing the eggs for one tick leaves no plan, which resets progress too; once they are
        // back, the full 200 ticks are needed again.
        class_1799 eggs = items.set(0, class_1799.field_8037);
        tick(1);
        assertFalse(top(SaucePanBlock.COOKING));
        items.set(0, eggs);
        tick(199);
        assertEquals(1, items.get(2).method_7947());
        tick(1);
        assertEquals(2, items.get(2).method_7947());
    }
}
