// Stand-in for Minecraft 1.21.1: ItemPlacementContext (class_1750).
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    final class_1657 player;
    final class_1799 stack;
    private final class_2338 pos;

    public class_1750(class_1937 world, class_1657 player, class_1799 stack, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
    }

    public class_1937 method_8045() {
        return this.world;
    }

    public class_2338 method_8037() {
        return this.pos;
    }

    /**
     * Reads the player's facing directly; Minecraft gives NORTH when there is no player.
     */
    public class_2350 method_8042() {
        return this.player.facing;
    }
}
