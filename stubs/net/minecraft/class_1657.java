// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): its item cooldowns and the last action-bar message.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();
    public class_2561 lastActionBarMessage;

    protected class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        if (actionBar) {
            lastActionBarMessage = message;
        }
    }
}
