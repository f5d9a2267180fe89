// Stand-in for Minecraft's EntityType (intermediary class_1299): a passive and a hostile vanilla type, registered as minecraft:<name>.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1308> field_6093 = method_5896("pig", class_1308::new);
    public static final class_1299<class_1588> field_6051 = method_5896("zombie", class_1588::new);

    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> method_5896(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
        return class_2378.method_10230(class_2378.field_11145, new class_2960(name), new class_1299<>(factory));
    }

    public static class_2960 method_5890(class_1299<?> type) {
        return class_2378.field_11145.method_10221(type);
    }

    public static Optional<class_1299<?>> method_5898(String id) {
        return Optional.ofNullable(class_2378.field_11145.method_10223(new class_2960(id)));
    }

    // Builds the entity of the tag's "id"; the saved tag holds nothing more to load.
    public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world) {
        return method_5898(nbt.method_10558("id")).map(type -> type.method_5883(world));
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }

    public class_2960 method_16351() {
        class_2960 id = method_5890(this);
        return new class_2960(id.namespace(), "entities/" + id.path());
    }

    public class_2561 method_5897() {
        class_2960 id = method_5890(this);
        return class_2561.method_43471("entity." + id.namespace() + "." + id.path());
    }
}
