// Stand-in for Minecraft 1.21.1: BlockRenderType (class_2464).
package net.minecraft;

public enum class_2464 {
    /**
     * Minecraft's enum also has the invisible and animated-entity render types; this stub keeps a
     * single constant.
     */
    field_11458
}
