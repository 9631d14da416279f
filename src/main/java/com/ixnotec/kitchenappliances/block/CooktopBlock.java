/*
 * Extends the directional appliance with a LIT flag that starts false and flips on every use, with
 * a sound, where method_8608 is false.
 */
package com.ixnotec.kitchenappliances.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Using the cooktop switches LIT, which is the heat HeatSourceUtil reads for the pot or pan above.
 */
public class CooktopBlock extends ApplianceBlock {
    public static final class_2746 LIT = class_2741.field_12548;

    public CooktopBlock(class_4970.class_2251 settings) {
        super(settings);
        // Reading the default state the parent already set keeps its FACING while adding LIT as
        // false.
        this.method_9590(this.method_9564().method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Calling super keeps FACING among the properties, which the parent's constructor and
        // placement both set.
        super.method_9515(builder);
        builder.method_11667(LIT);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            // Flips LIT and writes the state with flag 2; two uses return the cooktop to where it
            // started.
            world.method_8652(pos, state.method_11657(LIT, !state.method_11654(LIT)), 2);
            world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 0.5F, 1.0F);
        }
        return class_1269.field_5812;
    }
}
