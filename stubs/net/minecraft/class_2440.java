// Stand-in for Minecraft's PressurePlateBlock (intermediary class_2440), with its AbstractPressurePlateBlock part: an entity colliding with an unpowered plate updates it.
package net.minecraft;

public class class_2440 extends class_2248 {
    public static final class_2746 field_11358 = class_2746.method_11825("powered");
    protected static final class_265 field_9943 = new class_265();

    public class_2440(class_2441 rule, class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        int output = state.method_11654(field_11358) ? 15 : 0;
        if (!world.method_8608() && output == 0) {
            this.method_9433(entity, world, pos, state, output);
        }
    }

    /**
     * No sound or tick is scheduled here, unlike Minecraft.
     */
    protected void method_9433(class_1297 entity, class_1937 world, class_2338 pos, class_2680 state, int output) {
        int newOutput = this.method_9434(world, pos);
        if (newOutput != output) {
            world.method_8501(pos, state.method_11657(field_11358, newOutput > 0));
        }
    }

    // The one rule here, field_11362 (mobs), counts the living entities standing on the plate.
    protected int method_9434(class_1937 world, class_2338 pos) {
        return world.method_27909().stream().anyMatch(entity -> entity instanceof class_1309 && entity.method_24515().equals(pos)) ? 15 : 0;
    }

    public enum class_2441 {
        field_11362
    }
}
