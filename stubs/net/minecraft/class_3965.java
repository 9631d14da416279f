// Stand-in for Minecraft 1.21.1: BlockHitResult (class_3965); no block of the mod reads it.
package net.minecraft;

public class class_3965 {
}
