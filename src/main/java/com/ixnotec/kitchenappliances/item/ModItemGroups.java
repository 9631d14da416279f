package com.ixnotec.kitchenappliances.item;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

/**
 * Registers the <em>Delicious Kitchen Appliances</em> creative-mode tab.
 *
 * <p>The tab is registered via {@link dev.architectury.registry.registries.DeferredRegister}
 * into the item group registry. The entry helpers are also used to populate
 * other creative tabs.</p>
 */
public final class ModItemGroups {

    /**
     * Entries queued here are registered under the "delicious_kitchen_appliances" namespace, and
     * only once register() runs.
     */
    public static final DeferredRegister<class_1761> ITEM_GROUPS =
            DeferredRegister.create("delicious_kitchen_appliances", class_7924.field_44688);

    /**
     * The icon is a supplier, so ModBlocks.FRIDGE.get() is not called until the icon is built. The
     * contents are filled on demand by addKitchenEntries, in its order.
     */
    public static final RegistrySupplier<class_1761> KITCHEN_GROUP =
            ITEM_GROUPS.register(
                    "kitchen",
                    () -> class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                            .method_47321(class_2561.method_43471("itemGroup.delicious_kitchen_appliances.kitchen"))
                            .method_47320(() -> new class_1799(ModBlocks.FRIDGE.get()))
                            .method_47317((context, entries) -> addKitchenEntries(entries::method_45420))
                            .method_47324()
            );

    // ============================================================
    //  Private helpers
    // ============================================================

    private ModItemGroups() {
    }

    /**
     * Adds all blocks and items that should appear in the Delicious Kitchen creative tab.
     */
    public static void addKitchenEntries(ItemGroupEntryAdder entries) {
        // ---- Storage & Counters
        addBlocks(entries, ModBlocks.storageAndCounterBlocks());

        // ---- Food Prep & Cooking Suite
        addBlocks(entries, ModBlocks.cookingSuiteBlocks());

        // ---- Cookware
        addBlocks(entries, ModBlocks.cookwareBlocks());

        // ---- Kitchen manual
        entries.add(ModItems.createKitchenManualStack());

        // ---- Table & decor ----
        addBlocks(entries, ModBlocks.tableDecorBlocks());

        // ---- Meals & Prepared Foods
        addItems(entries, ModItems.kitchenMealItems());

        // ---- Utility & Appliances
        addBlocks(entries, ModBlocks.utilityApplianceBlocks());
    }

    /**
     * Uses the same block sets as the kitchen tab, but with utility appliances before table decor
     * and no meals, which go to the food tab instead.
     */
    public static void addFunctionalEntries(ItemGroupEntryAdder entries) {
        // ---- Storage & Counters
        addBlocks(entries, ModBlocks.storageAndCounterBlocks());

        // ---- Food Prep & Cooking Suite
        addBlocks(entries, ModBlocks.cookingSuiteBlocks());

        // ---- Cookware
        addBlocks(entries, ModBlocks.cookwareBlocks());

        // ---- Kitchen manual
        entries.add(ModItems.createKitchenManualStack());

        // ---- Utility & Appliances
        addBlocks(entries, ModBlocks.utilityApplianceBlocks());

        // ---- Table & decor ----
        addBlocks(entries, ModBlocks.tableDecorBlocks());
    }

    /**
     * Holds only meals, so the food tab never gets blocks or the manual.
     */
    public static void addFoodEntries(ItemGroupEntryAdder entries) {
        // ---- Meals & Prepared Foods
        addItems(entries, ModItems.kitchenMealItems());
    }

    // ============================================================
    //  Utility helpers
    // ============================================================

    /**
     * Adds a vararg list of blocks to the creative tab.
     */
    private static void addBlocks(ItemGroupEntryAdder entries, class_2248... blocks) {
        // Each block becomes one stack with the default count of 1. With no arguments nothing is
        // added, and duplicates are added twice.
        for (class_2248 block : blocks) entries.add(new class_1799(block));
    }

    /**
     * Adds a vararg list of existing items to the creative tab.
     */
    private static void addItems(ItemGroupEntryAdder entries, class_1792... items) {
        // Each item becomes one stack with the default count of 1.
        for (class_1792 item : items) entries.add(new class_1799(item));
    }

    /**
     * Functional interface for adding entries to an item group.
     */
    @FunctionalInterface
    public interface ItemGroupEntryAdder {
        /**
         * Callers pass a method reference such as entries::method_45420, so the helpers never
         * depend on the platform's entries type.
         */
        void add(class_1799 stack);
    }

    /**
     * Registers the item group register and logs it.
     */
    public static void register() {
        // Until this call, KITCHEN_GROUP is only queued and the tab does not exist.
        ITEM_GROUPS.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering item groups for {}", "delicious_kitchen_appliances");
    }
}
