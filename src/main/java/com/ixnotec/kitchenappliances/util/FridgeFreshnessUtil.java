/*
 * Marks certain meals as fresh once, boosting them and tagging the stack. tryFreshen requires
 * canFreshen (a meal type other than NONE plus a field_50075 component) and no existing fresh
 * flag. It then replaces the class_4174 under field_50075, adding FRESH_NUTRITION_BONUS,
 * FRESH_SATURATION_BONUS and one extra effect chosen by meal type. It appends getFreshLoreLine's
 * text under field_49632 and sets the boolean at dka/fresh in the custom data. isFresh reads that
 * same nested flag, which is what stops a stack being boosted twice.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public final class FridgeFreshnessUtil {
    /**
     * The flag lives at dka/fresh in the custom data; isFresh and tryFreshen must agree on both
     * keys.
     */
    private static final String DKA_DATA_KEY = "dka";
    private static final String FRESH_KEY = "fresh";
    private static final int FRESH_NUTRITION_BONUS = 1;
    private static final float FRESH_SATURATION_BONUS = 0.15F;

    private FridgeFreshnessUtil() {
    }

    public static boolean canFreshen(class_1799 stack) {
        return !stack.method_7960()
                && getMealType(stack) != MealType.NONE
                && stack.method_57826(class_9334.field_50075);
    }

    public static boolean isFresh(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }

        // Each step that fails to reach the flag returns false: no component, method_57458 true,
        // or no dka entry.
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null || customData.method_57458()) {
            return false;
        }

        class_2487 root = customData.method_57461();
        if (!root.method_10545(DKA_DATA_KEY)) {
            return false;
        }

        return root.method_10562(DKA_DATA_KEY).method_10577(FRESH_KEY);
    }

    public static boolean tryFreshen(class_1799 stack) {
        // Freshening happens only once: a stack that is already fresh returns false without its
        // components being touched.
        if (!canFreshen(stack) || isFresh(stack)) {
            return false;
        }

        class_4174 baseFood = stack.method_57824(class_9334.field_50075);
        if (baseFood == null) {
            return false;
        }

        // Example: a base of 6 nutrition and 0.6 saturation becomes 7 and 0.75, with the meal's
        // extra effect appended.
        stack.method_57379(class_9334.field_50075, createFreshFoodComponent(baseFood, getMealType(stack)));

        class_9290 lore = stack.method_57824(class_9334.field_49632);
        if (lore == null) {
            // With no lore present, field_49340 is used as the base that the fresh line is
            // appended to.
            lore = class_9290.field_49340;
        }

        stack.method_57379(class_9334.field_49632, lore.method_57499(getFreshLoreLine()));
        // An existing dka compound is read, updated and put back, so other keys stored inside it
        // are kept and only fresh is set.
        class_9279.method_57452(class_9334.field_49628, stack, customData -> {
            class_2487 dkaData = customData.method_10545(DKA_DATA_KEY)
                    ? customData.method_10562(DKA_DATA_KEY)
                    : new class_2487();
            dkaData.method_10556(FRESH_KEY, true);
            customData.method_10566(DKA_DATA_KEY, dkaData);
        });

        return true;
    }

    private static class_4174 createFreshFoodComponent(class_4174 baseFood, MealType mealType) {
        // The effects are copied into a new ArrayList, so the added effect goes into the new list
        // and not into baseFood's.
        List<class_4174.class_9423> effects = new ArrayList<>(baseFood.comp_2495());
        addMealBonus(effects, mealType);

        // Only the first two values change. The others are passed through, and the comp_2794
        // optional stack is mapped through method_7972 when present.
        return new class_4174(
                baseFood.comp_2491() + FRESH_NUTRITION_BONUS,
                baseFood.comp_2492() + FRESH_SATURATION_BONUS,
                baseFood.comp_2493(),
                baseFood.comp_2494(),
                baseFood.comp_2794().map(class_1799::method_7972),
                effects
        );
    }

    private static void addMealBonus(List<class_4174.class_9423> effects, MealType mealType) {
        // COCKTAIL and PAN_MEAL add an effect built with 900, POT_MEAL one built with 1200, each
        // wrapped with 1.0F. NONE adds nothing, though canFreshen already keeps NONE out of
        // tryFreshen.
        switch (mealType) {
            case COCKTAIL -> effects.add(new class_4174.class_9423(
                    new class_1293(class_1294.field_5904, 900, 0, false, true, true),
                    1.0F));
            case POT_MEAL -> effects.add(new class_4174.class_9423(
                    new class_1293(class_1294.field_5898, 1200, 0, false, true, true),
                    1.0F));
            case PAN_MEAL -> effects.add(new class_4174.class_9423(
                    new class_1293(class_1294.field_5917, 900, 0, false, true, true),
                    1.0F));
            case NONE -> {
            }
        }
    }

    private static class_2561 getFreshLoreLine() {
        return class_2561.method_43471("item.delicious_kitchen_appliances.fresh_food")
                .method_27695(class_124.field_1075, class_124.field_1056);
    }

    /**
     * Compares the item by identity against three groups of four ModItems. An item in none of the
     * groups is NONE, which makes canFreshen false.
     */
    private static MealType getMealType(class_1799 stack) {
        class_1792 item = stack.method_7909();
        if (item == ModItems.FRUIT_COCKTAIL.get()
                || item == ModItems.BERRY_FIZZ.get()
                || item == ModItems.MELON_SPLASH.get()
                || item == ModItems.CHORUS_TWIST.get()) {
            return MealType.COCKTAIL;
        }

        if (item == ModItems.HEARTY_STEW.get()
                || item == ModItems.GARDEN_SOUP.get()
                || item == ModItems.MUSHROOM_SOUP.get()
                || item == ModItems.FISH_CHOWDER.get()) {
            return MealType.POT_MEAL;
        }

        if (item == ModItems.SPIEGELEI.get()
                || item == ModItems.BACON_AND_EGGS.get()
                || item == ModItems.STEAK_AND_EGGS.get()
                || item == ModItems.MUSHROOM_OMELETTE.get()) {
            return MealType.PAN_MEAL;
        }

        return MealType.NONE;
    }

    private enum MealType {
        NONE,
        COCKTAIL,
        POT_MEAL,
        PAN_MEAL
    }
}
