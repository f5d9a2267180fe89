// Stand-in for Minecraft's DamageSource (intermediary class_1282): the generic source, with no attacker.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5869 = new class_1282();

    public class_1297 method_5529() {
        return null;
    }

    public class_1297 method_5526() {
        return null;
    }
}
