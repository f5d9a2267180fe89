// Stand-in for Minecraft's MapColor (intermediary class_3620): the one colour the mod names.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16022 = new class_3620(0x7F3FB2);

    public final int field_16011;

    private class_3620(int color) {
        this.field_16011 = color;
    }
}
