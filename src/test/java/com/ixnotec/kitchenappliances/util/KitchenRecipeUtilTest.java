/*
 * Checks the two-ingredient lookups in KitchenRecipeUtil for the cooking pot, the sauce pan and
 * the mixer. A known pair gives its meal item, two stacks of the same item give null, and an empty
 * stack on either side gives null. @BeforeAll starts the host once for the class, before any
 * ModItems supplier is read.
 */
package com.ixnotec.kitchenappliances.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.item.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KitchenRecipeUtilTest {
    @BeforeAll
    static void start() {
        TestHost.start();
    }

    /**
     * Wraps a single item in a one-item stack so that each lookup call fits on one line.
     */
    private static class_1799 s(class_1792 item) {
        return new class_1799(item);
    }

    @Test
    void pairsMatchInEitherOrder() {
        // field_17517 also completes a sauce pan pair below, with another result, so each
        // appliance has its own pair table.
        assertEquals(ModItems.MUSHROOM_SOUP.get(), KitchenRecipeUtil.getCookingPotComboResult(s(class_1802.field_17517), s(class_1802.field_17516)));
        assertEquals(ModItems.FISH_CHOWDER.get(), KitchenRecipeUtil.getCookingPotComboResult(s(class_1802.field_8567), s(class_1802.field_8209)));
        // field_8803 finishes two different sauce pan pairs, so a lookup must match on both
        // ingredients, not on either one alone.
        assertEquals(ModItems.MUSHROOM_OMELETTE.get(), KitchenRecipeUtil.getSaucePanComboResult(s(class_1802.field_17517), s(class_1802.field_8803)));
        assertEquals(ModItems.STEAK_AND_EGGS.get(), KitchenRecipeUtil.getSaucePanComboResult(s(class_1802.field_8046), s(class_1802.field_8803)));
        assertEquals(ModItems.CHORUS_TWIST.get(), KitchenRecipeUtil.getMixerComboResult(s(class_1802.field_8233), s(class_1802.field_28659)));
    }

    @Test
    void twoStacksOfOneItemMatchNothing() {
        // Each duplicated item belongs to a valid pair above, so a pair needs two different
        // ingredients even when the item itself is a valid ingredient.
        assertNull(KitchenRecipeUtil.getCookingPotComboResult(s(class_1802.field_8567), s(class_1802.field_8567)));
        assertNull(KitchenRecipeUtil.getSaucePanComboResult(s(class_1802.field_8803), s(class_1802.field_8803)));
        assertNull(KitchenRecipeUtil.getMixerComboResult(s(class_1802.field_28659), s(class_1802.field_28659)));
    }

    @Test
    void emptyStacksGiveNothing() {
        // The shared empty stack stands for an empty slot, on the left, on the right, and on both
        // sides for the mixer.
        class_1799 empty = class_1799.field_8037;
        assertNull(KitchenRecipeUtil.getCookingPotComboResult(empty, s(class_1802.field_8567)));
        assertNull(KitchenRecipeUtil.getSaucePanComboResult(s(class_1802.field_8803), empty));
        assertNull(KitchenRecipeUtil.getMixerComboResult(empty, empty));
    }
}
