// Stand-in for Minecraft 1.21.1: PlayerEntity (class_1657).
package net.minecraft;

import java.util.HashSet;
import java.util.OptionalInt;
import java.util.Set;

// placeBlock, useBlock and closeHandledScreen are the host's acts of a player.
public class class_1657 {
    final class_1937 world;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final Set<String> commandTags = new HashSet<>();
    /**
     * Null while no menu is open; in Minecraft it falls back to the player's own inventory handler
     * instead.
     */
    public class_1703 field_7512;
    public class_465<?> screen;
    public class_2350 facing = class_2350.field_11043;
    public boolean spectator;
    public double x;
    public double y;
    public double z;
    private int syncId;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1661 method_31548() {
        return this.inventory;
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public boolean method_7325() {
        return this.spectator;
    }

    public boolean method_5780(String tag) {
        // No limit here; Minecraft refuses new tags once an entity already has 1024.
        return this.commandTags.add(tag);
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? this.inventory.method_5438(this.inventory.selectedSlot) : this.inventory.offHand.get(0);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            this.inventory.method_5447(this.inventory.selectedSlot, stack);
        } else {
            this.inventory.offHand.set(0, stack);
        }
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        this.world.drops.add(stack);
    }

    // Builds the menu, and the client's screen for it when one is bound to its type.
    public OptionalInt method_17355(class_3908 factory) {
        if (this.field_7512 != null) {
            closeHandledScreen();
        }
        // Minecraft's PlayerEntity just returns empty here, and its server player numbers menus
        // syncId % 100 + 1, while this count never wraps.
        class_1703 handler = factory.createMenu(++this.syncId, this.inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        this.field_7512 = handler;
        this.screen = class_3929.open(handler.type, this.syncId, this.inventory, factory.method_5476());
        return OptionalInt.of(this.syncId);
    }

    public void closeHandledScreen() {
        this.field_7512.method_7595(this);
        this.field_7512 = null;
        this.screen = null;
    }

    public boolean placeBlock(class_2338 pos) {
        class_1799 stack = method_6047();
        return stack.method_7909() instanceof class_1747 blockItem && blockItem.place(new class_1750(this.world, this, stack, pos));
    }

    public class_1269 useBlock(class_2338 pos) {
        class_2680 state = this.world.method_8320(pos);
        return state.method_26204().method_55766(state, this.world, pos, this, new class_3965());
    }
}
