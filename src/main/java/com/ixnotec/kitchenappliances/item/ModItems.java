/*
 * Declares the mod's meals and drinks plus one item per registered block in a single deferred
 * register, and builds and hands out the kitchen manual. Meal fields register first, then the
 * static initialiser adds the block items by walking ModBlocks.BLOCKS. giveKitchenManualOnce uses
 * a command tag on the player so each player gets the manual once; it falls back to a drop when
 * the inventory is full.
 */
package com.ixnotec.kitchenappliances.item;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.minecraft.class_7924;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

public final class ModItems {
    public static final DeferredRegister<class_1792> ITEMS =
            DeferredRegister.create("delicious_kitchen_appliances", class_7924.field_41197);

    /**
     * The command tag that marks a player who already had the manual.
     */
    private static final String MANUAL_GIVEN_TAG = "delicious_kitchen_appliances.manual_given";
    /**
     * There is one manual page per entry, in this order; each name becomes the suffix of the key
     * book.delicious_kitchen_appliances.manual. followed by the name.
     */
    private static final List<String> MANUAL_PAGES = List.of("intro", "fridge", "cooktop", "cooking_pot", "sauce_pan", "mixer", "sink", "decor");

    /**
     * Saturation is 1.2 times nutrition for every meal here: 4 gives 4.8, and 10 gives 12.0.
     */
    public static final RegistrySupplier<class_1792> FRUIT_COCKTAIL = meal("fruit_cocktail", 4, 4.8F);
    public static final RegistrySupplier<class_1792> BERRY_FIZZ = meal("berry_fizz", 4, 4.8F);
    public static final RegistrySupplier<class_1792> MELON_SPLASH = meal("melon_splash", 4, 4.8F);
    public static final RegistrySupplier<class_1792> CHORUS_TWIST = meal("chorus_twist", 5, 6.0F);
    public static final RegistrySupplier<class_1792> HEARTY_STEW = meal("hearty_stew", 10, 12.0F);
    public static final RegistrySupplier<class_1792> GARDEN_SOUP = meal("garden_soup", 7, 8.4F);
    public static final RegistrySupplier<class_1792> MUSHROOM_SOUP = meal("mushroom_soup", 6, 7.2F);
    public static final RegistrySupplier<class_1792> FISH_CHOWDER = meal("fish_chowder", 8, 9.6F);
    public static final RegistrySupplier<class_1792> SPIEGELEI = meal("spiegelei", 5, 6.0F);
    public static final RegistrySupplier<class_1792> BACON_AND_EGGS = meal("bacon_and_eggs", 9, 10.8F);
    public static final RegistrySupplier<class_1792> STEAK_AND_EGGS = meal("steak_and_eggs", 10, 12.0F);
    public static final RegistrySupplier<class_1792> MUSHROOM_OMELETTE = meal("mushroom_omelette", 7, 8.4F);

    static {
        // Every block gets its item under the block's own name, so it can be held, placed and listed.
        for (RegistrySupplier<class_2248> block : ModBlocks.BLOCKS) {
            // Walking ModBlocks.BLOCKS loads ModBlocks first, so its suppliers exist; the lambda
            // defers block.get() until the items are registered.
            ITEMS.register(block.getId().method_12832(), () -> new class_1747(block.get(), new class_1792.class_1793()));
        }
    }

    private ModItems() {
    }

    public static class_1792[] kitchenMealItems() {
        // Hot meals come first and the four drinks last, unlike the declaration order; callers
        // receive the array as listed.
        return new class_1792[] {
                HEARTY_STEW.get(), GARDEN_SOUP.get(), MUSHROOM_SOUP.get(), FISH_CHOWDER.get(),
                SPIEGELEI.get(), BACON_AND_EGGS.get(), STEAK_AND_EGGS.get(), MUSHROOM_OMELETTE.get(),
                FRUIT_COCKTAIL.get(), BERRY_FIZZ.get(), MELON_SPLASH.get(), CHORUS_TWIST.get()
        };
    }

    /**
     * A written book with one translatable page per appliance.
     */
    public static class_1799 createKitchenManualStack() {
        List<class_9262<class_2561>> pages = new ArrayList<>();
        for (String page : MANUAL_PAGES) {
            // Every page is translatable, so its text is looked up by key rather than stored in
            // the book.
            pages.add(class_9262.method_57137(class_2561.method_43471("book.delicious_kitchen_appliances.manual." + page)));
        }
        class_1799 manual = new class_1799(class_1802.field_8360);
        // The title is a plain string, which HostExample reads back through title().raw(); each
        // call builds a new stack.
        manual.method_57379(class_9334.field_49606,
                new class_9302(class_9262.method_57137("Kitchen Manual"), "Delicious Kitchen Appliances", 0, pages, true));
        return manual;
    }

    /**
     * The tag is set before the book is handed over, so a later join gives nothing. A full
     * inventory drops the book at the player instead.
     */
    public static void giveKitchenManualOnce(class_1657 player) {
        // A false result here means the tag was already on the player, so this player has had the
        // manual.
        if (!player.method_5780(MANUAL_GIVEN_TAG)) {
            return;
        }

        class_1799 manual = createKitchenManualStack();
        // The book is dropped only when insertion into the inventory reports failure.
        if (!player.method_31548().method_7394(manual)) {
            player.method_7328(manual, false);
        }
    }

    public static void register() {
        ITEMS.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering items for {}", "delicious_kitchen_appliances");
    }

    private static RegistrySupplier<class_1792> meal(String name, int nutrition, float saturation) {
        // Each meal is a plain item whose only setting is its food component; apart from nutrition
        // and saturation, the arguments are the same for every meal.
        return ITEMS.register(name, () -> new class_1792(new class_1792.class_1793()
                .method_19265(new class_4174(nutrition, saturation, false, 1.6F, Optional.empty(), List.of()))));
    }
}
