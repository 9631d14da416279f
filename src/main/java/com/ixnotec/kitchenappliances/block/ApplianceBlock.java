/*
 * Base for the mod's directional appliances. The state carries one horizontal FACING that starts
 * at a fixed direction. On placement, FACING is set to the opposite of the placement context's
 * direction. Subclasses add their own properties by calling super in method_9515, which keeps
 * FACING among them.
 */
package com.ixnotec.kitchenappliances.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

/**
 * A block with a horizontal FACING that is placed facing the player.
 */
public class ApplianceBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    public ApplianceBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
}
