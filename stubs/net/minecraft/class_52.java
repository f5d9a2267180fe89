// Stand-in for Minecraft's LootTable (intermediary class_52): each roll hands on a copy of each of its stacks.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    public static final class_52 field_948 = new class_52();

    private final List<class_1799> stacks;

    public class_52(class_1799... stacks) {
        this.stacks = List.of(stacks);
    }

    public void method_320(class_47 context, Consumer<class_1799> consumer) {
        stacks.forEach(stack -> consumer.accept(stack.method_7972()));
    }
}
