/*
 * Gives the pot its own hollow outline, its own block entity, and a menu that opens on use. When
 * the block is replaced by another, the stored items are scattered. A ticker runs
 * CookingPotBlockEntity.tick only on the side where method_8608 is false, so all cooking happens
 * there.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.CookingPotBlockEntity;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * A pot sits, heats and is supported like the pan, so it shares the pan's properties, placement and
 * support rules; only its shape, block entity and menu differ.
 */
public class CookingPotBlock extends SaucePanBlock {
    public static final MapCodec<CookingPotBlock> CODEC = method_54094(CookingPotBlock::new);

    /**
     * A base and four walls 8 high, in 1/16 units.
     */
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(3, 0, 3, 13, 1, 13),
            class_2248.method_9541(2, 1, 2, 14, 9, 3),
            class_2248.method_9541(2, 1, 13, 14, 9, 14),
            class_2248.method_9541(2, 1, 3, 3, 9, 13),
            class_2248.method_9541(13, 1, 3, 14, 9, 13)
    );

    /**
     * The settings pass straight to the pan, so the pot keeps every property the pan declares.
     */
    public CookingPotBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MapCodec<SaucePanBlock> method_53969() {
        // The pan's signature fixes the type argument; the codec still builds pots.
        return (MapCodec) CODEC;
    }

    /**
     * The base spans 3 to 13 and is 1 high. The four walls are 1 thick and run from 1 to 9; the
     * two side walls fill only 3 to 13, so corners are not doubled. That leaves a 10 by 10 hollow
     * inside a 12 by 12 rim, 9/16 of a block tall in all.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * The second shape method returns the same hollow box, so the two shapes never disagree.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Each placed pot gets a CookingPotBlockEntity, which holds the items that the menu shows and
     * that are dropped on replacement.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CookingPotBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu opens only where method_8608 is false and only if the block entity really is a
        // pot; the same result is returned either way.
        if (!world.method_8608() && world.method_8321(pos) instanceof CookingPotBlockEntity potBlockEntity) {
            player.method_17355(potBlockEntity);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // A state change that keeps this block fails the first test, so the contents are scattered
        // only when the block itself is replaced.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof CookingPotBlockEntity potBlockEntity) {
            class_1264.method_5451(world, pos, potBlockEntity);
            world.method_8455(pos, this);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker where method_8608 is true; unlike the fridge and mixer, the check that the
        // requested type is the pot's is left to method_31618.
        return world.method_8608() ? null : method_31618(type, ModBlockEntities.COOKING_POT.get(), CookingPotBlockEntity::tick);
    }
}
