/*
 * Declares the screen-handler registry entries under the delicious_kitchen_appliances namespace.
 * MACHINE_3_SLOT is deferred until register() submits SCREEN_HANDLERS, so register() must run
 * during setup, before any MachineScreenHandler constructor resolves MACHINE_3_SLOT.
 */
package com.ixnotec.kitchenappliances.screen;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

public final class ModScreenHandlers {
    public static final DeferredRegister<class_3917<?>> SCREEN_HANDLERS =
            DeferredRegister.create("delicious_kitchen_appliances", class_7924.field_41207);

    /**
     * The factory is MachineScreenHandler::new, which matches its two-argument constructor, so
     * menus built from this type get a fresh three-slot inventory.
     */
    public static final RegistrySupplier<class_3917<MachineScreenHandler>> MACHINE_3_SLOT =
            SCREEN_HANDLERS.register("machine_3_slot", () ->
                    new class_3917<>(MachineScreenHandler::new, class_7701.field_40182));

    private ModScreenHandlers() {
    }

    public static void register() {
        // Entries are submitted to the registry first; the log line follows.
        SCREEN_HANDLERS.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering screen handlers for {}", "delicious_kitchen_appliances");
    }
}
