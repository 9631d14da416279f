// Stand-in for Minecraft 1.21.1: NbtComponent (class_9279), custom data held as an NBT compound.
package net.minecraft;

import java.util.function.Consumer;

public record class_9279(class_2487 nbt) {
    public boolean method_57458() {
        return this.nbt.isEmpty();
    }

    public class_2487 method_57461() {
        return this.nbt.copy();
    }

    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> nbtSetter) {
        class_9279 current = stack.method_57824(type);
        class_2487 nbt = current == null ? new class_2487() : current.method_57461();
        nbtSetter.accept(nbt);
        // An empty result is still stored here, unlike Minecraft, which removes the component when
        // the compound ends up empty.
        stack.method_57379(type, new class_9279(nbt));
    }
}
