/*
 * Extends ApplianceBlock into a block that hangs from the neighbour on the side opposite its
 * FACING. Placement is refused by returning null unless the state from ApplianceBlock already
 * passes method_9558. method_9559 repeats that test when the support-side neighbour changes,
 * turning the block into field_10124's default state on failure. Both shape queries pick one of
 * four boxes by FACING through getShape.
 */
package com.ixnotec.kitchenappliances.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class WallCabinetBlock extends ApplianceBlock {
    /**
     * Each box runs from y 5 to 16 across the full width and is 9 sixteenths deep, set against one
     * edge: NORTH_SHAPE at z 7 to 16, SOUTH_SHAPE at z 0 to 9, EAST_SHAPE at x 0 to 9, WEST_SHAPE
     * at x 7 to 16.
     */
    private static final class_265 NORTH_SHAPE = class_2248.method_9541(0, 5, 7, 16, 16, 16);
    private static final class_265 SOUTH_SHAPE = class_2248.method_9541(0, 5, 0, 16, 16, 9);
    private static final class_265 EAST_SHAPE = class_2248.method_9541(0, 5, 0, 9, 16, 16);
    private static final class_265 WEST_SHAPE = class_2248.method_9541(7, 5, 0, 16, 16, 16);

    public WallCabinetBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        // A null from super is passed through, and an unsupported state also yields null.
        return state != null && this.method_9558(state, ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShape(state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShape(state);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 supportSide = state.method_11654(FACING);
        // For FACING f the support block is the neighbour one step toward f.method_10153(), and
        // its face f must pass method_26206.
        class_2338 supportPos = pos.method_10093(supportSide.method_10153());
        class_2680 supportState = world.method_8320(supportPos);
        return supportState.method_26206(world, supportPos, supportSide);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the support direction re-runs the test; changes on other sides go to
        // super.
        if (direction == state.method_11654(FACING).method_10153() && !this.method_9558(state, world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    private class_265 getShape(class_2680 state) {
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SOUTH_SHAPE;
            case field_11034 -> EAST_SHAPE;
            case field_11039 -> WEST_SHAPE;
            // field_11043 and any value not listed above fall back to NORTH_SHAPE.
            default -> NORTH_SHAPE;
        };
    }
}
