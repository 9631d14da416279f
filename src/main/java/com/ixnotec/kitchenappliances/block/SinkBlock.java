/*
 * Models a block that toggles LIT when used and, while LIT, swaps one field_8550 item held in
 * either hand for a field_8705 item. The swap and the toggle both act only off the method_8608
 * side, each playing a sound there. method_9496 does nothing unless LIT is true; otherwise it
 * emits particles and an occasional sound at a spout point that FACING shifts toward one edge.
 * getEmptyBucketHand chooses which hand supplies the item.
 */
package com.ixnotec.kitchenappliances.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class SinkBlock extends class_2248 {
    public static final MapCodec<SinkBlock> CODEC = method_54094(SinkBlock::new);

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 LIT = class_2741.field_12548;

    public SinkBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(LIT, false));
    }

    @Override
    public MapCodec<SinkBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, LIT);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // LIT is not set here, so a placed block keeps the constructor's default of false.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The hand is looked up before LIT is read; if LIT is false or neither hand holds
        // field_8550, use falls through to the toggle below.
        class_1268 emptyBucketHand = getEmptyBucketHand(player);
        // While LIT is true and the item is held, this branch always wins, so using the block with
        // that item in hand never switches it off.
        if (state.method_11654(LIT) && emptyBucketHand != null) {
            if (!world.method_8608()) {
                class_1799 sourceStack = player.method_5998(emptyBucketHand);
                class_1799 resultStack = new class_1799(class_1802.field_8705);

                // If method_31549().field_7477 is set or the stack count is exactly 1, the held
                // stack is replaced outright, whatever its size. Otherwise one item is removed and
                // a copy of the result goes to the inventory, e.g. a stack of 3 becomes 2 plus a
                // new field_8705. If method_7394 returns false, the result is dropped with
                // method_7328.
                if (player.method_31549().field_7477 || sourceStack.method_7947() == 1) {
                    player.method_6122(emptyBucketHand, resultStack);
                } else {
                    sourceStack.method_7934(1);
                    if (!player.method_31548().method_7394(resultStack.method_7972())) {
                        player.method_7328(resultStack, false);
                    }
                }

                world.method_8396(null, pos, class_3417.field_15126, class_3419.field_15245, 0.8F, 1.0F);
            }

            return class_1269.field_5812;
        }

        // The method_8608 side reports field_5812 without changing state, leaving the toggle to
        // the other side.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        boolean willTurnOn = !state.method_11654(LIT);
        // The flipped LIT value is written with flag 2; the sound that follows uses pitch 1.05
        // when turning on and 0.95 when turning off.
        world.method_8652(pos, state.method_11657(LIT, willTurnOn), 2);
        world.method_8396(null, pos, willTurnOn ? class_3417.field_14834 : class_3417.field_15126, class_3419.field_15245, 0.55F, willTurnOn ? 1.05F : 0.95F);
        return class_1269.field_5812;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (!state.method_11654(LIT)) {
            return;
        }

        class_2350 facing = state.method_11654(FACING);
        // The spout starts at the block centre, with the stream running between 1.26 and 0.92
        // above pos.
        double spoutX = pos.method_10263() + 0.5D;
        double spoutZ = pos.method_10260() + 0.5D;
        double streamTopY = pos.method_10264() + 1.26D;
        double streamBottomY = pos.method_10264() + 0.92D;

        // Each of the four handled facings moves the spout 0.27 from centre toward one edge:
        // field_11043 gives z+0.23, field_11035 z+0.77, field_11034 x+0.77, field_11039 x+0.23.
        // Any other value keeps the centre.
        switch (facing) {
            case field_11043 -> spoutZ = pos.method_10260() + 0.23D;
            case field_11035 -> spoutZ = pos.method_10260() + 0.77D;
            case field_11034 -> spoutX = pos.method_10263() + 0.77D;
            case field_11039 -> spoutX = pos.method_10263() + 0.23D;
            default -> {
            }
        }

        // When method_43048(2) returns 0, a field_11202 particle is spawned near the stream top
        // with a small x/z jitter scaled by 0.06 and a downward speed of 0.08.
        if (random.method_43048(2) == 0) {
            world.method_8406(class_2398.field_11202,
                    spoutX + (random.method_43058() - 0.5D) * 0.06D,
                    streamTopY + random.method_43058() * 0.02D,
                    spoutZ + (random.method_43058() - 0.5D) * 0.06D,
                    0D,
                    -0.08D,
                    0D);
        }

        // When method_43048(3) returns 0, a field_11241 particle rises slowly at 0.02 from the
        // stream bottom, with a wider jitter scaled by 0.18.
        if (random.method_43048(3) == 0) {
            world.method_8406(class_2398.field_11241,
                    spoutX + (random.method_43058() - 0.5D) * 0.18D,
                    streamBottomY + random.method_43058() * 0.04D,
                    spoutZ + (random.method_43058() - 0.5D) * 0.18D,
                    0D,
                    0.02D,
                    0D);
        }

        // The sound plays at y+1 above the spout with volume 0.26 and pitch 1.0 raised by up to
        // 0.08 times method_43057().
        if (random.method_43048(16) == 0) {
            world.method_8486(spoutX,
                    pos.method_10264() + 1.0D,
                    spoutZ,
                    class_3417.field_15237,
                    class_3419.field_15245,
                    0.26F,
                    1.0F + random.method_43057() * 0.08F,
                    false);
        }
    }

    /**
     * method_6047 is checked first, so field_5808 is returned when both hands hold field_8550;
     * null means neither does and the caller skips the swap.
     */
    private static class_1268 getEmptyBucketHand(class_1657 player) {
        if (player.method_6047().method_31574(class_1802.field_8550)) {
            return class_1268.field_5808;
        }
        if (player.method_6079().method_31574(class_1802.field_8550)) {
            return class_1268.field_5810;
        }
        return null;
    }
}
