// Stand-in for Minecraft 1.21.1: SideShapeType (class_5431); only CENTER is used.
package net.minecraft;

public enum class_5431 {
    field_25823
}
