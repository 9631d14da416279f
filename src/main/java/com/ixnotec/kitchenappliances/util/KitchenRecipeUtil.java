/*
 * Looks up two-ingredient results for the mixer, cooking pot and sauce pan by testing the pair
 * against fixed rules in order. It returns the first matching ModItems item, or null when no rule
 * fits. Slot order does not matter: each rule is tried both ways, and a stack where method_7960 is
 * true makes every rule fail. The results are the same items that FridgeFreshnessUtil groups as
 * cocktails, pot meals and pan meals.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class KitchenRecipeUtil {
    private KitchenRecipeUtil() {
    }

    /**
     * Rules are checked from top to bottom, so the earlier result wins. field_28659 appears in two
     * rules with different partners.
     */
    public static class_1792 getMixerComboResult(class_1799 first, class_1799 second) {
        if (matches(first, second, class_1802.field_16998, class_1802.field_28659)) {
            return ModItems.BERRY_FIZZ.get();
        }

        if (matches(first, second, class_1802.field_8279, class_1802.field_8497)) {
            return ModItems.MELON_SPLASH.get();
        }

        if (matches(first, second, class_1802.field_28659, class_1802.field_8233)) {
            return ModItems.CHORUS_TWIST.get();
        }

        return null;
    }

    public static class_1792 getCookingPotComboResult(class_1799 first, class_1799 second) {
        if (matches(first, second, class_1802.field_8179, class_1802.field_8567)) {
            return ModItems.GARDEN_SOUP.get();
        }

        if (matches(first, second, class_1802.field_17516, class_1802.field_17517)) {
            return ModItems.MUSHROOM_SOUP.get();
        }

        // The fish side accepts either item from isFish, so two different pairs give FISH_CHOWDER.
        if (matches(first, second, KitchenRecipeUtil::isFish, stack -> stack.method_31574(class_1802.field_8567))) {
            return ModItems.FISH_CHOWDER.get();
        }

        return null;
    }

    public static class_1792 getSaucePanComboResult(class_1799 first, class_1799 second) {
        if (matches(first, second, class_1802.field_8803, class_1802.field_8389)) {
            return ModItems.BACON_AND_EGGS.get();
        }

        if (matches(first, second, class_1802.field_8803, class_1802.field_8046)) {
            return ModItems.STEAK_AND_EGGS.get();
        }

        // Either item that CookingIngredientUtil.isMushroom accepts works alongside field_8803.
        if (matches(first, second, stack -> stack.method_31574(class_1802.field_8803), CookingIngredientUtil::isMushroom)) {
            return ModItems.MUSHROOM_OMELETTE.get();
        }

        return null;
    }

    private static boolean matches(class_1799 first, class_1799 second, class_1792 firstItem, class_1792 secondItem) {
        // Wraps each item in a method_31574 predicate and delegates to the predicate overload.
        return matches(first, second, stack -> stack.method_31574(firstItem), stack -> stack.method_31574(secondItem));
    }

    /**
     * Returns true when (first, second) or (second, first) satisfies the two matchers. Example:
     * first field_8567 and second field_8179 fail the forward test but pass the swapped one,
     * giving GARDEN_SOUP. Two stacks of the same item match only if that item satisfies both
     * matchers.
     */
    private static boolean matches(class_1799 first, class_1799 second, Predicate<class_1799> firstMatcher, Predicate<class_1799> secondMatcher) {
        if (first.method_7960() || second.method_7960()) {
            return false;
        }

        return (firstMatcher.test(first) && secondMatcher.test(second))
                || (firstMatcher.test(second) && secondMatcher.test(first));
    }

    private static boolean isFish(class_1799 stack) {
        return stack.method_31574(class_1802.field_8429) || stack.method_31574(class_1802.field_8209);
    }
}
