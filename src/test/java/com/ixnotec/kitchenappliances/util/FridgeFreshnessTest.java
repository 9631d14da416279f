/*
 * Exercises FridgeFreshnessUtil through a fridge block entity in a world that the test ticks by
 * hand. A meal in the fridge turns fresh on exactly the twentieth tick and gains one nutrition
 * point, a status effect for its meal type and a lore line, each only once. Freshening keeps any
 * other custom data stored under the same key. The food and lore helpers read stack components,
 * and fridge() starts the host before placing the block.
 */
package com.ixnotec.kitchenappliances.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.block.entity.FridgeBlockEntity;
import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class FridgeFreshnessTest {
    private static final class_2338 POS = new class_2338(0, 1, 0);

    private final class_3218 world = new class_3218();

    private static class_4174 food(class_1799 stack) {
        return stack.method_57824(class_9334.field_50075);
    }

    /**
     * A stack without lore would fail here on lines(), which is why the plain item is checked by
     * asserting the lore component itself is null.
     */
    private static List<class_2561> lore(class_1799 stack) {
        return stack.<class_9290>method_57824(class_9334.field_49632).lines();
    }

    /**
     * Places a fridge at POS and returns the block entity the world holds there, cast to
     * FridgeBlockEntity.
     */
    private FridgeBlockEntity fridge() {
        TestHost.start();
        world.method_8652(POS, ModBlocks.FRIDGE.get().method_9564(), 3);
        return (FridgeBlockEntity) world.method_8321(POS);
    }

    /**
     * Each iteration advances the whole world one tick; freshening is driven only by these ticks.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    @Test
    void mealPutInFridgeIsFreshenedOnTheTwentiethTick() {
        FridgeBlockEntity fridge = fridge();
        class_3222 player = new class_3222(world);
        player.method_31548().method_7394(new class_1799(ModItems.GARDEN_SOUP.get()));
        player.useBlock(POS);
        // Menu slot 45 is hotbar index 0, after 18 fridge slots and 27 main-inventory slots;
        // moving the soup from there puts it in fridge slot 0.
        player.field_7512.method_7601(player, 45);
        player.closeHandledScreen();

        // Nineteen ticks leave the soup stale and one more freshens it, fixing the point at the
        // twentieth world tick after the fridge was placed and filled.
        tick(19);
        assertFalse(FridgeFreshnessUtil.isFresh(fridge.method_5438(0)));
        tick(1);
        class_1799 soup = fridge.method_5438(0);
        assertTrue(FridgeFreshnessUtil.isFresh(soup));
        assertEquals(8, food(soup).comp_2491());
        // The saturation is a float, so it is compared with a 1e-4 tolerance.
        assertEquals(8.55F, food(soup).comp_2492(), 1e-4);
        assertEquals("item.delicious_kitchen_appliances.fresh_food", lore(soup).get(0).key());
    }

    @Test
    void eachListedMealGetsItsTypeEffectOnlyOnce() {
        FridgeBlockEntity fridge = fridge();
        class_1792[] meals = ModItems.kitchenMealItems();
        for (int i = 0; i < meals.length; i++) {
            fridge.method_5447(i, new class_1799(meals[i]));
        }
        // Slot 12, just past the twelve meals, holds two of a plain item to check that freshening
        // leaves non-meals without lore.
        fridge.method_5447(12, new class_1799(class_1802.field_8179, 2));
        // Forty ticks span two 20-tick intervals, so a meal freshened twice would show a second
        // effect, a second lore line or one more nutrition point.
        tick(40);
        assertNull(fridge.method_5438(12).method_57824(class_9334.field_49632));
        for (int i = 0; i < meals.length; i++) {
            class_1799 stack = fridge.method_5438(i);
            // kitchenMealItems lists four pot meals, four pan meals, then four cocktails.
            String effect = i < 4 ? "absorption" : i < 8 ? "haste" : "speed";
            List<class_4174.class_9423> effects = food(stack).comp_2495();
            assertEquals(1, effects.size());
            assertEquals(effect, effects.get(0).effect().effect());
            // Pot meals, indexes 0-3, get 1200 ticks of their effect; pan meals and cocktails get
            // 900.
            assertEquals(i < 4 ? 1200 : 900, effects.get(0).effect().duration());
            // Nutrition must be exactly one above a new stack of the same meal, so the second
            // interval added nothing.
            assertEquals(food(new class_1799(meals[i])).comp_2491() + 1, food(stack).comp_2491());
            assertEquals(1, lore(stack).size());
        }
    }

    @Test
    void freshenKeepsOtherKeysStoredUnderDka() {
        TestHost.start();
        class_1799 stack = new class_1799(ModItems.SPIEGELEI.get());
        class_2487 dka = new class_2487();
        dka.method_10566("owner", "chef");
        class_2487 root = new class_2487();
        root.method_10566("dka", dka);
        // The custom data root holds a dka compound with an unrelated owner key; freshening must
        // add fresh beside it rather than replace the compound.
        stack.method_57379(class_9334.field_49628, new class_9279(root));

        // A meal that is not fresh yet must make tryFreshen report true.
        assertTrue(FridgeFreshnessUtil.tryFreshen(stack));
        class_2487 data = stack.<class_9279>method_57824(class_9334.field_49628).method_57461();
        assertTrue(data.method_10562("dka").method_10577("fresh"));
        assertTrue(data.method_10562("dka").method_10545("owner"));
    }
}
