/*
 * Classifies item stacks by comparing their item against fixed item sets: fruit, vegetable and
 * mushroom. One map pairs each raw item with its cooked result item. isFruitOrVegetable,
 * isRawProtein and getCookedResult first reject stacks for which method_7960 is true. isFruit,
 * isVegetable and isMushroom skip that check and only compare items via method_31574.
 * KitchenRecipeUtil reuses isMushroom for one of its sauce pan combinations.
 */
package com.ixnotec.kitchenappliances.util;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class CookingIngredientUtil {
    /**
     * Map.ofEntries builds an immutable map and rejects duplicate keys while the class loads, so a
     * second entry for the same raw item makes class initialization fail. The key set doubles as
     * the raw-protein set.
     */
    private static final Map<class_1792, class_1792> COOKED_RESULTS = Map.ofEntries(
            Map.entry(class_1802.field_8046, class_1802.field_8176),
            Map.entry(class_1802.field_8389, class_1802.field_8261),
            Map.entry(class_1802.field_8726, class_1802.field_8544),
            Map.entry(class_1802.field_8748, class_1802.field_8347),
            Map.entry(class_1802.field_8504, class_1802.field_8752),
            Map.entry(class_1802.field_8429, class_1802.field_8373),
            Map.entry(class_1802.field_8209, class_1802.field_8509),
            Map.entry(class_1802.field_17532, class_1802.field_8551)
    );

    private CookingIngredientUtil() {
    }

    public static boolean isFruit(class_1799 stack) {
        return stack.method_31574(class_1802.field_8279)
                || stack.method_31574(class_1802.field_8463)
                || stack.method_31574(class_1802.field_8367)
                || stack.method_31574(class_1802.field_16998)
                || stack.method_31574(class_1802.field_28659)
                || stack.method_31574(class_1802.field_8497)
                || stack.method_31574(class_1802.field_8233);
    }

    /**
     * Mushrooms count as vegetables, so isFruitOrVegetable accepts them too.
     */
    public static boolean isVegetable(class_1799 stack) {
        return stack.method_31574(class_1802.field_8179)
                || stack.method_31574(class_1802.field_8567)
                || stack.method_31574(class_1802.field_8186)
                || isMushroom(stack);
    }

    public static boolean isMushroom(class_1799 stack) {
        return stack.method_31574(class_1802.field_17516)
                || stack.method_31574(class_1802.field_17517);
    }

    public static boolean isFruitOrVegetable(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }

        return isFruit(stack) || isVegetable(stack);
    }

    public static boolean isRawProtein(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }

        // An item counts as raw protein exactly when COOKED_RESULTS has an entry for it, which
        // keeps this check in step with getCookedResult.
        return COOKED_RESULTS.containsKey(stack.method_7909());
    }

    /**
     * Returns null both for a stack where method_7960 is true and for an item with no map entry,
     * so callers must handle null.
     */
    public static class_1792 getCookedResult(class_1799 input) {
        if (input.method_7960()) {
            return null;
        }

        return COOKED_RESULTS.get(input.method_7909());
    }
}
