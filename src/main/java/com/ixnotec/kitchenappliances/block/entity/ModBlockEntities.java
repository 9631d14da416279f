/*
 * Declares one block entity type for each block that keeps an inventory: the fridge, cooking pot,
 * sauce pan and mixer. Each type is built from its entity's constructor and tied to its single
 * block. The blocks' tickers compare against these suppliers to choose the right tick method.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

public final class ModBlockEntities {
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES =
            DeferredRegister.create("delicious_kitchen_appliances", class_7924.field_41255);

    /**
     * The lambda defers ModBlocks.FRIDGE.get() until the register builds the type, so declaring
     * these fields does not need the blocks to exist yet.
     */
    public static final RegistrySupplier<class_2591<FridgeBlockEntity>> FRIDGE = BLOCK_ENTITIES.register("fridge", () ->
            class_2591.class_2592.method_20528(FridgeBlockEntity::new, ModBlocks.FRIDGE.get()).method_11034(null));
    public static final RegistrySupplier<class_2591<CookingPotBlockEntity>> COOKING_POT = BLOCK_ENTITIES.register("cooking_pot", () ->
            class_2591.class_2592.method_20528(CookingPotBlockEntity::new, ModBlocks.COOKING_POT.get()).method_11034(null));
    public static final RegistrySupplier<class_2591<SaucePanBlockEntity>> SAUCE_PAN = BLOCK_ENTITIES.register("sauce_pan", () ->
            class_2591.class_2592.method_20528(SaucePanBlockEntity::new, ModBlocks.SAUCE_PAN.get()).method_11034(null));
    public static final RegistrySupplier<class_2591<MixerBlockEntity>> MIXER = BLOCK_ENTITIES.register("mixer", () ->
            class_2591.class_2592.method_20528(MixerBlockEntity::new, ModBlocks.MIXER.get()).method_11034(null));

    private ModBlockEntities() {
    }

    /**
     * Must run after ModBlocks.register(), as each type names its block.
     */
    public static void register() {
        BLOCK_ENTITIES.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering block entities for {}", "delicious_kitchen_appliances");
    }
}
