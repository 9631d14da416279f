// Stand-in for Minecraft 1.21.1: ScreenHandlerType (class_3917) and its Factory (class_3918).
package net.minecraft;

public class class_3917<T extends class_1703> {
    // The generic 9x2 container menu is not stood in, so its type builds no client menu.
    public static final class_3917<class_1703> field_18665 = new class_3917<>(null, class_7701.field_40182);

    final class_3918<T> factory;

    /**
     * requiredFeatures is ignored here, unlike Minecraft, which keeps it on the type.
     */
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
