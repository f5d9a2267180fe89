// Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796): the ticks of each item's cooldown.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        cooldowns.put(item, duration);
    }

    /**
     * Unlike Minecraft, cooldowns never tick down here.
     */
    public boolean method_7904(class_1792 item) {
        return cooldowns.getOrDefault(item, 0) > 0;
    }
}
