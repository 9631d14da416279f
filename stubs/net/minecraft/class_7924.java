// Stand-in for Minecraft 1.21.1: RegistryKeys (class_7924).
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = class_5321.ofRegistry("block_entity_type");
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = class_5321.ofRegistry("menu");
    /**
     * Minecraft names this registry creative_mode_tab; item_group is this stub's own id.
     */
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry("item_group");
}
