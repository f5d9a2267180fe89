// Stand-in for Minecraft's BlockEntityType (intermediary class_2591): an identity; the world makes block entities through their blocks.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
