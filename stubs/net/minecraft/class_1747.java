// Stand-in for Minecraft 1.21.1: BlockItem (class_1747); place() is the host's placement with its checks.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public boolean place(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = this.block.method_9605(context);
        // Only air counts as free here and no sound is played; the game also lets placement
        // replace replaceable blocks.
        if (state == null || !world.method_8320(pos).method_27852(class_2246.field_10124) || !this.block.method_9558(state, world, pos)) {
            return false;
        }
        world.method_8652(pos, state, 11);
        if (!context.player.method_31549().field_7477) {
            context.stack.method_7934(1);
        }
        return true;
    }
}
