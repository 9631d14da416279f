package com.ixnotec.kitchenappliances.client;

import com.ixnotec.kitchenappliances.block.ModBlocks;

import net.minecraft.class_2248;

/**
 * Holds static block lists for the client. The private constructor prevents instances.
 */
public final class ModClientBlocks {
    private ModClientBlocks() {
    }

    /**
     * A new array is built on every call, so a caller may change it without affecting other
     * callers.
     */
    public static class_2248[] translucentBlocks() {
        return new class_2248[] {
                (class_2248) ModBlocks.WINE_BOTTLE.get(),
                (class_2248) ModBlocks.SODA_POP_BOTTLE.get(),
                (class_2248) ModBlocks.SPIRITS_BOTTLE.get(),
                (class_2248) ModBlocks.CHAMPAGNE_BOTTLE.get(),
                (class_2248) ModBlocks.WATER_BOTTLE.get(),
                (class_2248) ModBlocks.BEER_BOTTLE.get(),
                (class_2248) ModBlocks.COKE_BOTTLE.get(),
                (class_2248) ModBlocks.MIXER.get(),
                (class_2248) ModBlocks.NORMAL_GLASS.get(),
                (class_2248) ModBlocks.SHOT_GLASS.get(),
                (class_2248) ModBlocks.WINE_GLASS.get()
        };
    }
}
