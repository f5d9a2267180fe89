// Stand-in for Minecraft's LootContextTypes (intermediary class_173).
package net.minecraft;

public class class_173 {
    public static final class_176 field_1173 = new class_176();
}
