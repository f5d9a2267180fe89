// Stand-in for Minecraft's NbtCompound (intermediary class_2487): a map; a missing key reads as 0, "" or false.
// As in the game, a null string or UUID can't be written and a missing UUID can't be read.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> map = new HashMap<>();

    public void method_10582(String key, String value) {
        map.put(key, Objects.requireNonNull(value));
    }

    public void method_10569(String key, int value) {
        map.put(key, value);
    }

    public void method_10549(String key, double value) {
        map.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        map.put(key, value);
    }

    public void method_25927(String key, UUID value) {
        map.put(key, Objects.requireNonNull(value));
    }

    public void method_10566(String key, class_2487 value) {
        map.put(key, value);
    }

    public String method_10558(String key) {
        return map.get(key) instanceof String value ? value : "";
    }

    public int method_10550(String key) {
        return map.get(key) instanceof Number value ? value.intValue() : 0;
    }

    public double method_10574(String key) {
        return map.get(key) instanceof Number value ? value.doubleValue() : 0;
    }

    public boolean method_10577(String key) {
        return map.get(key) instanceof Boolean value && value;
    }

    public UUID method_25926(String key) {
        return (UUID) Objects.requireNonNull(map.get(key));
    }

    /**
     * Only a UUID put here counts; the game also accepts any int array of four.
     */
    public boolean method_25928(String key) {
        return map.get(key) instanceof UUID;
    }

    public class_2487 method_10562(String key) {
        return map.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    public boolean method_10545(String key) {
        return map.containsKey(key);
    }

    // Type 99 is any number; the only other type asked for, 10, is a compound.
    public boolean method_10573(String key, int type) {
        return type == 99 ? map.get(key) instanceof Number : map.get(key) instanceof class_2487;
    }

    public void method_10551(String key) {
        map.remove(key);
    }

    public boolean method_33133() {
        return map.isEmpty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        map.forEach((key, value) -> copy.map.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }
}
