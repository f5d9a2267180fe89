// Stand-in for Minecraft's AbstractButtonBlock (intermediary class_2269), with the facing and face of its parents: using it powers it and plays its click sound.
package net.minecraft;

public abstract class class_2269 extends class_2248 {
    public static final class_2769<class_2350> field_11177 = new class_2769<>("facing", class_2350.field_11043);
    public static final class_2746 field_10729 = class_2746.method_11825("powered");
    public static final class_2769<class_2738> field_11007 = new class_2769<>("face", class_2738.field_12471);

    protected class_2269(boolean wooden, class_4970.class_2251 settings) {
        super(settings);
    }

    protected abstract class_3414 method_9712(boolean powered);

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        world.method_8501(pos, state.method_11657(field_10729, true));
        player.method_5783(method_9712(true), 0.3F, 0.6F);
        return class_1269.field_5812;
    }
}
