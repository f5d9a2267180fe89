// Stand-in for Minecraft's DyeColor (intermediary class_1767): white and black, with their sign colours.
package net.minecraft;

public enum class_1767 {
    field_7952(0xFFFFFF), field_7963(0x000000);

    private final int signColor;

    class_1767(int signColor) {
        this.signColor = signColor;
    }

    public int method_16357() {
        return signColor;
    }
}
