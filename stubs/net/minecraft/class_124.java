// Stand-in for Minecraft's Formatting (intermediary class_124): the text colours the mod names.
package net.minecraft;

public enum class_124 {
    field_1075, field_1061, field_1054
}
