/*
 * Decides whether a block state counts as heated. Two specific blocks, any CooktopBlock and any
 * class_2363 count only when a boolean property (field_12548, or CooktopBlock.LIT for cooktops) is
 * present and true. Four other fixed blocks count whatever their state.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.block.CooktopBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2363;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public final class HeatSourceUtil {
    private HeatSourceUtil() {
    }

    public static boolean isHeated(class_2680 state) {
        if (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) {
            // The property is checked for presence before it is read; a state without it counts as
            // not heated.
            return state.method_28498(class_2741.field_12548) && state.method_11654(class_2741.field_12548);
        }

        // Cooktops are tested with their own LIT property rather than field_12548.
        if (state.method_26204() instanceof CooktopBlock) {
            return state.method_28498(CooktopBlock.LIT) && state.method_11654(CooktopBlock.LIT);
        }

        if (state.method_26204() instanceof class_2363) {
            return state.method_28498(class_2741.field_12548) && state.method_11654(class_2741.field_12548);
        }

        return state.method_27852(class_2246.field_10036)
                || state.method_27852(class_2246.field_22089)
                || state.method_27852(class_2246.field_10164)
                || state.method_27852(class_2246.field_10092);
    }
}
