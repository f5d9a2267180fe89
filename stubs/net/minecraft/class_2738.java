// Stand-in for Minecraft's WallMountLocation (intermediary class_2738).
package net.minecraft;

public enum class_2738 {
    field_12471
}
