/*
 * Connects the shared mod code to Fabric at startup. It gives DeliciousKitchenAppliances a factory
 * that turns a name, category and default value into a registered boolean game rule, then runs the
 * shared init. It then hooks two creative-tab entry events and the player join event. The tab
 * callbacks reuse ModItemGroups' entry helpers by adapting each event's entries object to
 * ItemGroupEntryAdder with a method reference, and the join callback hands off to ModItems.
 */
package com.ixnotec.kitchenappliances.fabric;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.item.ModItemGroups;
import com.ixnotec.kitchenappliances.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_7706;

/**
 * Fabric mod entry point.
 */
public final class DeliciousKitchenAppliancesFabric implements ModInitializer {

    /**
     * Runs once at Fabric mod initialization; the game-rule factory is handed over before init()
     * runs the shared registration.
     */
    @Override
    public void onInitialize() {
        // ────────────────────────────────────────────────────────────
        // Provide the game rule factory for the fridge door test mode
        // ────────────────────────────────────────────────────────────
        DeliciousKitchenAppliances.registerFridgeDoorTestMode(
                (name, category, defaultValue) ->
                        GameRuleRegistry.register(
                                name,
                                category,
                                GameRuleFactory.createBooleanRule(defaultValue)
                        )
        );

        // ────────────────────────────────────────────────────────────
        // Register all content
        // ────────────────────────────────────────────────────────────
        DeliciousKitchenAppliances.init();

        // ────────────────────────────────────────────────────────────
        // Add entries to the vanilla functional and food creative tabs
        // ────────────────────────────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> ModItemGroups.addFunctionalEntries(entries::method_45420));
        // Only the meal items go to this second tab, while the first tab gets the blocks plus the
        // manual. The join listener fires on every connection, so avoiding repeat grants is left
        // to giveKitchenManualOnce.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
                .register(entries -> ModItemGroups.addFoodEntries(entries::method_45420));

        // ────────────────────────────────────────────────────────────
        // Give kitchen manuals on first join
        // ────────────────────────────────────────────────────────────
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                ModItems.giveKitchenManualOnce(handler.field_14140));
    }
}
