// Stand-in for Minecraft's AbstractBlock (intermediary class_4970) and its settings: the vanilla defaults of the calls the game makes on a block.
package net.minecraft;

public abstract class class_4970 {
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    public static class class_2251 {
        protected class_2251() {}

        /**
         * The material is dropped; the game's settings keep it.
         */
        public static class_2251 method_9637(class_3614 material) {
            return new class_2251();
        }
    }
}
