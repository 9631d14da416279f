/*
 * Client startup that binds the MACHINE_3_SLOT handler type to MachineScreen and puts the blocks
 * listed by ModClientBlocks on the translucent render layer.
 */
package com.ixnotec.kitchenappliances.fabric;

import com.ixnotec.kitchenappliances.client.ModClientBlocks;
import com.ixnotec.kitchenappliances.screen.MachineScreen;
import com.ixnotec.kitchenappliances.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

/**
 * Fabric client entry point — registers screens and sets block render layers.
 */
public final class DeliciousKitchenAppliancesFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // MachineScreen::new serves as the screen factory for handlers of this type, whose
        // supplier is resolved with get() during client init.
        class_3929.method_17542(
                ModScreenHandlers.MACHINE_3_SLOT.get(),
                MachineScreen::new
        );

        // ============================================================
        //  Block Render Layers — translucent for non-opaque block models
        // ============================================================

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23583(), ModClientBlocks.translucentBlocks());
    }
}
