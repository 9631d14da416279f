/*
 * Supplies the eleven ModBlocks entries (seven bottles, three glasses and the mixer) grouped under
 * translucentBlocks.
 */
package com.ixnotec.kitchenappliances.client;

import com.ixnotec.kitchenappliances.block.ModBlocks;

import net.minecraft.class_2248;

public final class ModClientBlocks {
    private ModClientBlocks() {
    }

    /**
     * Builds a new array on each call, so callers can change it without affecting later calls.
     */
    public static class_2248[] translucentBlocks() {
        return new class_2248[] {
                ModBlocks.WINE_BOTTLE.get(),
                ModBlocks.SODA_POP_BOTTLE.get(),
                ModBlocks.SPIRITS_BOTTLE.get(),
                ModBlocks.CHAMPAGNE_BOTTLE.get(),
                ModBlocks.WATER_BOTTLE.get(),
                ModBlocks.BEER_BOTTLE.get(),
                ModBlocks.COKE_BOTTLE.get(),
                ModBlocks.MIXER.get(),
                ModBlocks.NORMAL_GLASS.get(),
                ModBlocks.SHOT_GLASS.get(),
                ModBlocks.WINE_GLASS.get()
        };
    }
}
