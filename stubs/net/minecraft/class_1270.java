// Stand-in for Minecraft 1.21.1: ScreenHandlerFactory (class_1270); the mod writes its member as createMenu.
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
