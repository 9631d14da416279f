/*
 * Defines a pan block that must rest on a suitable block below it and keeps its contents in a
 * SaucePanBlockEntity. Its state carries FACING, COOKING and FILLED; the constructor and
 * method_9605 both start COOKING and FILLED at false. method_9558 decides whether the block below
 * can hold the pan, and method_9559 reuses that test to turn the pan into field_10124's default
 * state once support is gone. Using the pan opens its block entity for the player, removal drops
 * the entity's contents, and method_31645 wires SaucePanBlockEntity.tick as the ticker.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.ixnotec.kitchenappliances.block.entity.SaucePanBlockEntity;
import com.ixnotec.kitchenappliances.util.HeatSourceUtil;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class SaucePanBlock extends class_2237 {
    /**
     * Built from the settings constructor and handed out by method_53969.
     */
    public static final MapCodec<SaucePanBlock> CODEC = method_54094(SaucePanBlock::new);

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 COOKING = class_2746.method_11825("cooking");
    public static final class_2746 FILLED = class_2746.method_11825("filled");

    /**
     * Union of seven boxes in sixteenths of a block: a 4 by 4 base 0.6 high, four walls from 0.6
     * to 2.8 enclosing the area from 4 to 12, and two thin boxes reaching from z 4 out to z 0.2.
     * One shape serves every state, so the part reaching toward z 0.2 does not follow FACING.
     */
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(6, 0, 6, 10, 0.6, 10),
            class_2248.method_9541(4, 0.6, 4, 12, 2.8, 5),
            class_2248.method_9541(4, 0.6, 11, 12, 2.8, 12),
            class_2248.method_9541(4, 0.6, 5, 5, 2.8, 11),
            class_2248.method_9541(11, 0.6, 5, 12, 2.8, 11),
            class_2248.method_9541(7, 1.4, 1, 9, 2.2, 4),
            class_2248.method_9541(6.5, 1.5, 0.2, 9.5, 2.3, 1.2)
    );

    public SaucePanBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(COOKING, false)
                .method_11657(FILLED, false));
    }

    @Override
    public MapCodec<SaucePanBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // These three properties are the ones the constructor and method_9605 set values for.
        builder.method_11667(FACING, COOKING, FILLED);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(COOKING, false)
                .method_11657(FILLED, false);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change from the field_11033 side re-runs the support test; on any other side the
        // state passes to super unchanged.
        if (direction == class_2350.field_11033 && !this.method_9558(state, world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_2680 support = world.method_8320(below);
        // Support holds when the block below passes method_26206 on its field_11036 face, is
        // field_17350 or field_23860, is any CooktopBlock, or HeatSourceUtil.isHeated accepts it;
        // the checks short-circuit in that order, so HeatSourceUtil is consulted only when all the
        // others fail.
        return support.method_26206(world, below, class_2350.field_11036)
                || support.method_27852(class_2246.field_17350)
                || support.method_27852(class_2246.field_23860)
                || support.method_26204() instanceof CooktopBlock
                || HeatSourceUtil.isHeated(support);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SaucePanBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The block entity is opened only off the method_8608 side and only if the entity at pos
        // really is a SaucePanBlockEntity; field_5812 is returned on both sides regardless.
        if (!world.method_8608()) {
            var blockEntity = world.method_8321(pos);
            if (blockEntity instanceof SaucePanBlockEntity panBlockEntity) {
                player.method_17355(panBlockEntity);
            }
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // When newState still belongs to this block, as when only COOKING, FILLED or FACING
        // change, nothing is dropped and super is skipped, so the block entity keeps its contents.
        if (state.method_27852(newState.method_26204())) {
            return;
        }

        var blockEntity = world.method_8321(pos);
        if (blockEntity instanceof SaucePanBlockEntity panBlockEntity) {
            // The contents are dropped at pos before method_8455 is called with this block and
            // before super runs.
            class_1264.method_5451(world, pos, panBlockEntity);
            world.method_8455(pos, this);
        }

        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // On the method_8608 side there is no ticker, so SaucePanBlockEntity.tick runs only on the
        // other side.
        return world.method_8608() ? null : method_31618(type, ModBlockEntities.SAUCE_PAN.get(), SaucePanBlockEntity::tick);
    }
}
