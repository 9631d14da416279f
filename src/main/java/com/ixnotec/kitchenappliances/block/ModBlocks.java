/*
 * Declares every block of the mod in one deferred register and groups the blocks into arrays by
 * theme. Full appliances share one settings builder, while pots, pans, the mixer and the table
 * decor use a lighter one. Decor blocks differ only in a centred box computed from an inset and a
 * height. The grouping methods resolve their suppliers, so they belong after register() has run,
 * which DeliciousKitchenAppliances.init() calls first.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public final class ModBlocks {
    /**
     * This field is declared first because static fields initialise top to bottom; a register call
     * above this line would find BLOCKS still null.
     */
    public static final DeferredRegister<class_2248> BLOCKS =
            DeferredRegister.create("delicious_kitchen_appliances", class_7924.field_41254);

    /**
     * ModItems walks this register to make one block item per entry, so a block added here needs
     * no separate item declaration.
     */
    public static final RegistrySupplier<class_2248> FRIDGE = register("fridge", () -> new FridgeBlock(appliance()));
    public static final RegistrySupplier<class_2248> WALL_CABINET = register("wall_cabinet", () -> new WallCabinetBlock(appliance()));
    public static final RegistrySupplier<class_2248> COOKTOP = register("cooktop", () -> new CooktopBlock(appliance()));
    public static final RegistrySupplier<class_2248> SINK = register("sink", () -> new SinkBlock(appliance()));
    public static final RegistrySupplier<class_2248> COOKING_POT = register("cooking_pot", () -> new CookingPotBlock(smallObject()));
    public static final RegistrySupplier<class_2248> SAUCE_PAN = register("sauce_pan", () -> new SaucePanBlock(smallObject()));
    public static final RegistrySupplier<class_2248> MIXER = register("mixer", () -> new MixerBlock(smallObject()));

    // Each bottle and glass has its own footprint and height, in 1/16 units.
    public static final RegistrySupplier<class_2248> WINE_BOTTLE = decor("wine_bottle", 6, 14);
    /**
     * A half-unit inset such as 6.5 leaves a 3-wide footprint, which is why the shape takes
     * doubles rather than whole sixteenths.
     */
    public static final RegistrySupplier<class_2248> SODA_POP_BOTTLE = decor("soda_pop_bottle", 6.5, 10);
    public static final RegistrySupplier<class_2248> SPIRITS_BOTTLE = decor("spirits_bottle", 5.5, 12);
    public static final RegistrySupplier<class_2248> CHAMPAGNE_BOTTLE = decor("champagne_bottle", 6, 15);
    public static final RegistrySupplier<class_2248> WATER_BOTTLE = decor("water_bottle", 6, 12);
    public static final RegistrySupplier<class_2248> BEER_BOTTLE = decor("beer_bottle", 6.5, 12);
    public static final RegistrySupplier<class_2248> COKE_BOTTLE = decor("coke_bottle", 6.5, 11);
    public static final RegistrySupplier<class_2248> NORMAL_GLASS = decor("normal_glass", 6, 6);
    public static final RegistrySupplier<class_2248> SHOT_GLASS = decor("shot_glass", 7, 3);
    public static final RegistrySupplier<class_2248> WINE_GLASS = decor("wine_glass", 6, 9);

    private ModBlocks() {
    }

    /**
     * Each group method builds a fresh array on every call, holding the blocks in the order
     * listed.
     */
    public static class_2248[] storageAndCounterBlocks() {
        return blocks(FRIDGE, WALL_CABINET);
    }

    public static class_2248[] cookingSuiteBlocks() {
        return blocks(COOKTOP, SINK);
    }

    public static class_2248[] cookwareBlocks() {
        return blocks(COOKING_POT, SAUCE_PAN);
    }

    public static class_2248[] tableDecorBlocks() {
        return blocks(WINE_BOTTLE, SODA_POP_BOTTLE, SPIRITS_BOTTLE, CHAMPAGNE_BOTTLE, WATER_BOTTLE, BEER_BOTTLE, COKE_BOTTLE,
                NORMAL_GLASS, SHOT_GLASS, WINE_GLASS);
    }

    public static class_2248[] utilityApplianceBlocks() {
        return blocks(MIXER);
    }

    public static void register() {
        BLOCKS.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering blocks for {}", "delicious_kitchen_appliances");
    }

    private static RegistrySupplier<class_2248> register(String name, Supplier<class_2248> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * A centred, square footprint: inset from each side, from the floor up to height.
     */
    private static RegistrySupplier<class_2248> decor(String name, double inset, double height) {
        // Both horizontal edges come from the inset, so the width is 16 minus twice the inset.
        // Inset 6 gives the wine bottle a 4-wide footprint from 6 to 10, 14 high; inset 7 gives
        // the shot glass a 2-wide footprint, 3 high.
        return register(name, () -> new TableDecorBlock(smallObject(),
                class_2248.method_9541(inset, 0, inset, 16 - inset, height, 16 - inset)));
    }

    @SafeVarargs
    private static class_2248[] blocks(RegistrySupplier<class_2248>... suppliers) {
        // Suppliers are resolved in argument order; a call with no arguments returns an empty
        // array.
        class_2248[] blocks = new class_2248[suppliers.length];
        for (int i = 0; i < suppliers.length; i++) {
            blocks[i] = suppliers[i].get();
        }
        return blocks;
    }

    private static class_4970.class_2251 appliance() {
        // Full-size appliances use 2.5F here, against 0.5F and one extra setting for small
        // objects.
        return class_4970.class_2251.method_9637().method_9632(2.5F);
    }

    private static class_4970.class_2251 smallObject() {
        return class_4970.class_2251.method_9637().method_9632(0.5F).method_22488();
    }
}
