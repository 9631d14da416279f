// Stand-in for Minecraft 1.21.1: HandledScreens (class_3929): which screen the client opens for a menu type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new HashMap<>();

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, Provider<M, U> provider) {
        // A second registration for a type replaces the first here, unlike Minecraft, which throws
        // on a duplicate.
        PROVIDERS.put(type, provider);
    }

    // As the client does: its own menu from the type's factory, then the bound screen over it.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static class_465<?> open(class_3917<?> type, int syncId, class_1661 inventory, class_2561 title) {
        Provider provider = PROVIDERS.get(type);
        return provider == null ? null : provider.create(type.factory.create(syncId, inventory), inventory, title);
    }

    @FunctionalInterface
    public interface Provider<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
