/*
 * A directional mixer with no state of its own. Its block entity does the mixing on each tick, a
 * use opens that entity's menu, and replacing the block scatters its items.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.MixerBlockEntity;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * Mixes fruit into cocktails through the shared three-slot machine menu; it needs no heat.
 */
public class MixerBlock extends ApplianceBlock implements class_2343 {
    public MixerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MixerBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The type is checked before the cast, so MixerBlockEntity.tick only ever receives a
        // mixer; the side where method_8608 is true gets no ticker.
        return world.method_8608() || type != ModBlockEntities.MIXER.get() ? null
                : (level, blockPos, blockState, blockEntity) -> MixerBlockEntity.tick(level, blockPos, blockState, (MixerBlockEntity) blockEntity);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // If the block entity is missing or of another type, nothing opens, but the use still
        // reports the same result.
        if (!world.method_8608() && world.method_8321(pos) instanceof MixerBlockEntity mixerBlockEntity) {
            player.method_17355(mixerBlockEntity);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a different block empties the mixer; a state update that keeps the mixer leaves its
        // items in place.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof MixerBlockEntity mixerBlockEntity) {
            class_1264.method_5451(world, pos, mixerBlockEntity);
            world.method_8455(pos, this);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
