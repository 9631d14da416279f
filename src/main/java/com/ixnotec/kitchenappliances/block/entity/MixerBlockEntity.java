/*
 * Runs the mixer. The block's ticker calls tick, tick asks getResult what the two inputs make, and
 * mixTime counts up toward 100 while a result exists. Inputs arrive through the shared
 * MachineScreenHandler menu, where method_5437 admits only fruit and never into the output. Only
 * the three stacks are written to and read from NBT.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.screen.MachineScreenHandler;
import com.ixnotec.kitchenappliances.util.CookingIngredientUtil;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;
import com.ixnotec.kitchenappliances.util.KitchenRecipeUtil;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_7225;

/**
 * Two fruit inputs (0 and 1) and one output (2). Every MIX_TIME_TOTAL ticks with a result, one of
 * each input becomes one drink.
 */
public class MixerBlockEntity extends class_2586 implements ImplementedInventory, class_3908 {
    private static final int INPUT_A_SLOT = 0;
    private static final int INPUT_B_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * At one step per tick this is 100 ticks per drink, after which the counter restarts at 0.
     */
    private static final int MIX_TIME_TOTAL = 100;

    private final class_2371<class_1799> items = class_2371.method_10213(3, class_1799.field_8037);
    /**
     * Outside tick this stays between 0 and 99, since reaching 100 resets it at once.
     */
    private int mixTime;

    public MixerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MIXER.get(), pos, state);
    }

    /**
     * Progress resets as soon as there is nothing to mix, so it is never kept across a change of inputs.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, MixerBlockEntity blockEntity) {
        class_1792 result = blockEntity.getResult();
        if (result == null) {
            // The entity is marked changed only when there was progress to drop, so an idle mixer
            // does nothing each tick.
            if (blockEntity.mixTime != 0) {
                blockEntity.mixTime = 0;
                blockEntity.method_5431();
            }
            return;
        }

        // The increment comes first, so from 99 the hundredth tick reaches MIX_TIME_TOTAL and
        // produces. The output has room, because getResult checked it this same tick.
        if (++blockEntity.mixTime >= MIX_TIME_TOTAL) {
            blockEntity.mixTime = 0;
            blockEntity.items.get(INPUT_A_SLOT).method_7934(1);
            blockEntity.items.get(INPUT_B_SLOT).method_7934(1);
            class_1799 output = blockEntity.items.get(OUTPUT_SLOT);
            // An empty output gets a new one-item stack. Otherwise the output already holds the
            // same item, as getResult required, and grows by one.
            if (output.method_7960()) {
                blockEntity.items.set(OUTPUT_SLOT, new class_1799(result));
            } else {
                output.method_7933(1);
            }
            world.method_8396(null, pos, class_3417.field_14978, class_3419.field_15245, 0.4F, 1.4F);
        }
        // Marked changed on every active tick, since mixTime or the stacks have moved.
        blockEntity.method_5431();
    }

    /**
     * A named combo first, else any two fruits make a fruit cocktail; null when the inputs make
     * nothing or the output cannot take one more.
     */
    private class_1792 getResult() {
        class_1799 first = this.items.get(INPUT_A_SLOT);
        class_1799 second = this.items.get(INPUT_B_SLOT);
        // Named combos take priority; two fruits with no combo fall back to the generic fruit
        // cocktail.
        class_1792 result = KitchenRecipeUtil.getMixerComboResult(first, second);
        if (result == null && !first.method_7960() && !second.method_7960()
                && CookingIngredientUtil.isFruit(first) && CookingIngredientUtil.isFruit(second)) {
            result = ModItems.FRUIT_COCKTAIL.get();
        }

        class_1799 output = this.items.get(OUTPUT_SLOT);
        // && binds before ||, so an empty output always fits, and a non-empty one fits only when
        // it holds the same item below its max count. For example, an output at its max count
        // makes the result null, so tick resets progress until the output is emptied.
        boolean fits = output.method_7960() || output.method_31574(result) && output.method_7947() < output.method_7914();
        return result != null && fits ? result : null;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return this.items;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, this.items, registryLookup);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, this.items, registryLookup);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.delicious_kitchen_appliances.mixer");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // This entity is the inventory behind the shared three-slot machine menu.
        return new MachineScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Input slots 0 and 1 accept only fruit, and this check admits nothing to slot 2, so the
        // output is filled by tick.
        return slot != OUTPUT_SLOT && CookingIngredientUtil.isFruit(stack);
    }
}
