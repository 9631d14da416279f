// Stand-in for Architectury API: DeferredRegister, which queues entries and registers them in order on register().
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final class_5321<class_2378<T>> registryKey;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> registryKey) {
        return new DeferredRegister<>(modId, registryKey);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(class_2960.method_60655(this.modId, name), supplier);
        this.entries.add(entry);
        return entry;
    }

    public void register() {
        class_2378<T> registry = class_2378.of(this.registryKey);
        for (RegistrySupplier<? extends T> entry : this.entries) {
            register(registry, entry);
        }
    }

    private static <T, R extends T> void register(class_2378<T> registry, RegistrySupplier<R> entry) {
        entry.value = registry.register(entry.getId(), entry.factory.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<RegistrySupplier<T>> iterator() {
        return ((List<RegistrySupplier<T>>) (List<?>) this.entries).iterator();
    }
}
