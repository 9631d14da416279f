/*
 * Paints only the background of the MachineScreenHandler menus; slots, title and input are left to
 * the class_465 base, which the constructor feeds unchanged.
 */
package com.ixnotec.kitchenappliances.screen;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Client screen for the pot, pan and mixer menus: the background texture under the handler's slots.
 */
public class MachineScreen extends class_465<MachineScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("delicious_kitchen_appliances", "textures/gui/machine.png");

    public MachineScreen(MachineScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draws the texture region from u=0, v=0 at the base's field_2776, field_2800 position,
        // field_2792 wide and field_2779 high.
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }
}
