// Stand-in for Minecraft's DyeableItem (intermediary class_1768): its colour lives in the stack's display tag.
package net.minecraft;

public interface class_1768 {
}
