// Stand-in for Minecraft's Text (intermediary class_2561). No language is loaded, so a translatable text reads as its key, as the game shows a key it has no translation for.
package net.minecraft;

public interface class_2561 {
    String getString();

    default String method_10858(int length) {
        String string = getString();
        return string.length() > length ? string.substring(0, length) : string;
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key);
    }
}
