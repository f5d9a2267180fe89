// Stand-in for Minecraft's LootManager (intermediary class_60): loot tables by id, filled by the caller instead of read from data packs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_60 {
    public final Map<class_2960, class_52> tables = new HashMap<>();

    public class_52 method_367(class_2960 id) {
        return tables.getOrDefault(id, class_52.field_948);
    }
}
