// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and an NBT tag.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * An empty stack gives its raw item here, null for field_8037, where the game gives air.
     */
    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    /**
     * An empty stack is copied too, where the game returns field_8037.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public boolean method_7985() {
        return nbt != null && !nbt.method_33133();
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_2487 method_7941(String key) {
        return nbt != null && nbt.method_10573(key, 10) ? nbt.method_10562(key) : null;
    }

    public class_2487 method_7911(String key) {
        class_2487 subNbt = method_7941(key);
        if (subNbt == null) {
            subNbt = new class_2487();
            method_7948().method_10566(key, subNbt);
        }
        return subNbt;
    }

    // A tag left empty is dropped, as the game does.
    public void method_7983(String key) {
        if (nbt != null) {
            nbt.method_10551(key);
            if (nbt.method_33133()) {
                nbt = null;
            }
        }
    }

    // The custom name is kept as plain text in the display tag.
    public class_1799 method_7977(class_2561 name) {
        method_7911("display").method_10582("Name", name.getString());
        return this;
    }

    public class_2561 method_7964() {
        class_2487 display = method_7941("display");
        return display != null && display.method_10545("Name") ? class_2561.method_43470(display.method_10558("Name")) : item.method_7864(this);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return item.method_7847(this, user, entity, hand);
    }
}
