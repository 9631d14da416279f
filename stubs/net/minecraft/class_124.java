// Stand-in for Minecraft 1.21.1: Formatting (class_124), only the styles the mod uses.
package net.minecraft;

public enum class_124 {
    field_1075,
    field_1056
}
