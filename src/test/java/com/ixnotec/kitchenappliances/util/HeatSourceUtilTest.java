/*
 * Checks HeatSourceUtil.isHeated against block states: a furnace or campfire counts as heated only
 * while its lit property is true, the cooktop only with its own LIT set, and four more blocks
 * always count in their default state. A furnace, a cooktop and a campfire that are not lit never
 * count, and neither do two unrelated blocks.
 */
package com.ixnotec.kitchenappliances.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.block.CooktopBlock;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import org.junit.jupiter.api.Test;

class HeatSourceUtilTest {
    @Test
    void litSourcesHeatOnlyWhileLitAndFireLavaMagmaAlways() {
        TestHost.start();
        class_2680 furnace = class_2246.field_10181.method_9564();
        class_2680 cooktop = ModBlocks.COOKTOP.get().method_9564();
        // The campfire's default state is already lit, so it goes in the hot list as it is; only
        // an explicit false makes it cold.
        class_2680 campfire = class_2246.field_23860.method_9564();
        for (class_2680 hot : List.of(furnace.method_11657(class_2741.field_12548, true), cooktop.method_11657(CooktopBlock.LIT, true),
                campfire, class_2246.field_10036.method_9564(), class_2246.field_22089.method_9564(),
                class_2246.field_10164.method_9564(), class_2246.field_10092.method_9564())) {
            // The block's name is the failure message, so a failing case says which block was
            // wrong.
            assertTrue(HeatSourceUtil.isHeated(hot), hot.method_26204().toString());
        }
        // The default furnace and cooktop states sit in the cold list, so neither default counts
        // as lit.
        for (class_2680 cold : List.of(furnace, cooktop, campfire.method_11657(class_2741.field_12548, false),
                class_2246.field_10340.method_9564(), class_2246.field_10124.method_9564())) {
            assertFalse(HeatSourceUtil.isHeated(cold));
        }
    }
}
