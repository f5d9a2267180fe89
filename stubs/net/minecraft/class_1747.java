// Stand-in for Minecraft's BlockItem (intermediary class_1747): used on a block, it places its block on the clicked face.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_1937 world = context.method_8045();
        class_2680 state = block.method_9564();
        world.method_8501(pos, state);
        block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
        // Creative players lose the item too, unlike Minecraft.
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
