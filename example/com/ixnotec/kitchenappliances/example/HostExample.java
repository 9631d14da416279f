/*
 * Drives the mod end to end from a plain main method. It reads the entrypoint class names from
 * fabric.mod.json, then constructs and initialises each one. It fires the join event for a new
 * player and checks slot 0 for the manual. It then builds a cooktop on stone with a pot above,
 * lights the cooktop, and moves carrots and potatoes into the pot through its menu. Finally it
 * ticks the world until the pot's output slot holds three items. Each step needs the one before:
 * nothing exists before registration, and the pot reads its heat from the LIT cooktop below it.
 */
package com.ixnotec.kitchenappliances.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.block.entity.CookingPotBlockEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

/**
 * Stands in for the game: it does the host's part only. It starts the mod's entrypoints from
 * fabric.mod.json as the loader would, lets a player join a world, and plays one round of cooking
 * through the mod's own blocks on the stand-ins.
 */
public final class HostExample {
    private HostExample() {
    }

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        // The descriptor is read from the classpath root; if it is absent, getResourceAsStream
        // yields null and the reader constructor throws before any entrypoint runs.
        try (Reader reader = new InputStreamReader(HostExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Every main entrypoint runs before any client one; each named class needs a public
        // no-argument constructor, or getConstructor throws.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        // The join event is fired by hand with only the handler argument filled in, so listeners
        // reading the other two would get null; any manual handed out on join is then looked for
        // in slot 0.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
        class_1799 book = player.method_31548().method_5438(0);
        System.out.println("Kitchen manual given: " + (book.method_57826(class_9334.field_49606)
                ? "\"" + book.method_57824(class_9334.field_49606).title().raw() + "\" in slot 0" : "none"));

        // A stone floor, a cooktop on it, lit by using it, and a cooking pot on the cooktop.
        class_2338 cooktopPos = new class_2338(0, 1, 0);
        class_2338 potPos = new class_2338(0, 2, 0);
        world.method_8652(cooktopPos.method_10074(), class_2246.field_10340.method_9564(), 3);
        // Slot 8 is selected before the hand is filled, so the appliances placed next stay away
        // from slot 0, where the manual was found.
        player.method_31548().selectedSlot = 8;
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.COOKTOP.get()));
        player.placeBlock(cooktopPos);
        // The cooktop starts with LIT false, so this single use turns it on; a second use would
        // turn it off again.
        player.useBlock(cooktopPos);
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.COOKING_POT.get()));
        player.placeBlock(potPos);
        System.out.println("Placed: " + world.method_8320(cooktopPos).method_26204().getClass().getSimpleName()
                + " (lit), " + world.method_8320(potPos).method_26204().getClass().getSimpleName() + " on top");

        // Carrots and potatoes go in by shift-clicking them from the player's slots in the pot's menu.
        player.method_31548().method_7394(new class_1799(class_1802.field_8179, 3));
        player.method_31548().method_7394(new class_1799(class_1802.field_8567, 3));
        player.useBlock(potPos);
        class_1703 menu = player.field_7512;
        // Menu slots 0 to 2 belong to the pot, so the scan starts at 3 and moves only the player's
        // carrot and potato stacks.
        for (int slot = 3; slot < menu.field_7761.size(); slot++) {
            class_1799 stack = menu.field_7761.get(slot).method_7677();
            if (stack.method_31574(class_1802.field_8179) || stack.method_31574(class_1802.field_8567)) {
                menu.method_7601(player, slot);
            }
        }
        player.closeHandledScreen();

        CookingPotBlockEntity pot = (CookingPotBlockEntity) world.method_8321(potPos);
        int ticks = 0;
        // The loop runs until the output (item index 2) holds three items. The 2000-tick cap makes
        // it end even if nothing ever cooks.
        while (pot.getItems().get(2).method_7947() < 3 && ticks < 2000) {
            world.tick();
            ticks++;
        }
        class_1799 soup = pot.getItems().get(2);
        // The printed id comes from the same item registry key that ModItems registers its items
        // under.
        System.out.println("Made " + soup.method_7947() + " x " + class_2378.of(class_7924.field_41197).getId(soup.method_7909())
                + " in " + ticks + " ticks");
    }
}
