// Stand-in for Minecraft's LootContext (intermediary class_47) and its builder: the parameters given for a roll.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_47 {
    private final Map<class_169<?>, Object> parameters;

    private class_47(Map<class_169<?>, Object> parameters) {
        this.parameters = parameters;
    }

    public static class class_48 {
        private final Map<class_169<?>, Object> parameters = new HashMap<>();

        // The world and the random are not kept: the stand-in's tables roll nothing.
        public class_48(class_3218 world) {}

        public class_48 method_311(class_5819 random) {
            return this;
        }

        public <T> class_48 method_312(class_169<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        public <T> class_48 method_306(class_169<T> parameter, T value) {
            return value == null ? this : method_312(parameter, value);
        }

        /**
         * type is ignored; the game throws when a required parameter is missing.
         */
        public class_47 method_309(class_176 type) {
            return new class_47(parameters);
        }
    }
}
