// Stand-in for Minecraft's StateManager (intermediary class_2689) and its builder: the block's properties, each at its first value in the first state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // A repeated property is kept once here; the game throws.
                values.put(property, property.first);
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public class_2689<O, S> method_11668() {
            return new class_2689<>((S) new class_2680((class_2248) owner, values));
        }
    }
}
