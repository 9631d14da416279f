// Stand-in for Minecraft 1.21.1: BlockEntityType (class_2591), its Builder (class_2592) and factory (class_5559).
package net.minecraft;

// The blocks themselves create their block entities here, so a type is only an identity.
public class class_2591<T extends class_2586> {
    private class_2591() {
    }

    public static class class_2592<T extends class_2586> {
        /**
         * The factory and blocks are ignored here, unlike Minecraft, where the type keeps them.
         */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>();
        }

        // The data fixer type is not stood in.
        public class_2591<T> method_11034(Object type) {
            return new class_2591<>();
        }
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
