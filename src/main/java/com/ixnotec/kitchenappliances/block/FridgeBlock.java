/*
 * A directional fridge whose OPEN state mirrors its door. Normally the door moves when
 * FridgeBlockEntity, ticked only where method_8608 is false, reports its viewers through setOpen.
 * With the dkaFridgeDoorTestMode rule on, a use swings the door directly. When the block is
 * replaced by another, overflow items are dropped before the regular inventory is scattered.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.FridgeBlockEntity;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.ixnotec.kitchenappliances.platform.ModGameRules;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * The door (OPEN) follows the menu's viewers, which FridgeBlockEntity reports through setOpen.
 */
public class FridgeBlock extends ApplianceBlock implements class_2343 {
    public static final class_2746 OPEN = class_2741.field_12537;

    public FridgeBlock(class_4970.class_2251 settings) {
        super(settings);
        // The door starts closed, and the parent's FACING is kept.
        this.method_9590(this.method_9564().method_11657(OPEN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(OPEN);
    }

    public void setOpen(class_1937 world, class_2338 pos, boolean open) {
        class_2680 state = world.method_8320(pos);
        // Returns early when the position no longer holds this fridge or the door is already as
        // asked. Repeated reports from the ticker therefore neither rewrite the state nor replay
        // the sound.
        if (!state.method_27852(this) || state.method_11654(OPEN) == open) {
            return;
        }
        world.method_8652(pos, state.method_11657(OPEN, open), 2);
        // The same sound plays both ways, pitched 1.0 when opening and 0.8 when closing.
        world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 0.5F, open ? 1.0F : 0.8F);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FridgeBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The type is compared before the cast inside the lambda, so the ticker only ever receives
        // a FridgeBlockEntity; the side where method_8608 is true gets no ticker.
        return world.method_8608() || type != ModBlockEntities.FRIDGE.get() ? null
                : (level, blockPos, blockState, blockEntity) -> FridgeBlockEntity.tick(level, blockPos, blockState, (FridgeBlockEntity) blockEntity);
    }

    /**
     * With the dkaFridgeDoorTestMode rule on, a use only swings the door and no menu opens.
     */
    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        if (world.method_8450().method_8355(ModGameRules.fridgeDoorTestMode())) {
            // In test mode the door toggles from the clicked state and the menu never opens.
            setOpen(world, pos, !state.method_11654(OPEN));
        } else if (world.method_8321(pos) instanceof FridgeBlockEntity fridgeBlockEntity) {
            player.method_17355(fridgeBlockEntity);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // setOpen keeps the block and changes only OPEN, so it never reaches this branch; only
        // replacement by another block empties the fridge.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof FridgeBlockEntity fridgeBlockEntity) {
            fridgeBlockEntity.dropOverflowItems();
            class_1264.method_5451(world, pos, fridgeBlockEntity);
            world.method_8455(pos, this);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
