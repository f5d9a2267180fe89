// Stand-in for Minecraft's TextRenderer (intermediary class_327): nothing is drawn; it keeps each string it is given with its colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_327 {
    public final List<Map.Entry<String, Integer>> drawn = new ArrayList<>();

    // Six pixels a character, the width of most of the game's glyphs.
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        drawn.add(Map.entry(text, color));
        return (int) x + method_1727(text);
    }
}
