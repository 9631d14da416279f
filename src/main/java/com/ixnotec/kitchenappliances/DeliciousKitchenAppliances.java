/*
 * Holds the mod's shared logger and the one registration order that the platform entry points call
 * into. The game-rule hook only passes the caller's factory on to ModGameRules.
 */
package com.ixnotec.kitchenappliances;

import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.ixnotec.kitchenappliances.item.ModItemGroups;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.platform.ModGameRules;
import com.ixnotec.kitchenappliances.screen.ModScreenHandlers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common setup shared by the platform entry points.
 */
public final class DeliciousKitchenAppliances {
    /**
     * Every registration class logs through this one logger name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("delicious_kitchen_appliances");

    private DeliciousKitchenAppliances() {
    }

    public static void registerFridgeDoorTestMode(ModGameRules.BooleanRuleKeyFactory factory) {
        ModGameRules.registerFridgeDoorTestMode(factory);
    }

    /**
     * Blocks come first, because block items and block entity types are built from them; the tab
     * comes last, as its contents name everything else.
     */
    public static void init() {
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();
        ModItemGroups.register();
    }
}
