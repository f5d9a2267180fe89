// Stand-in for Minecraft's Entity (intermediary class_1297): type, world, uuid, position, rotation and removed flag.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    public class_1937 field_6002;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Custom names are not modelled; Minecraft returns an entity's custom name when it has one.
     */
    public class_2561 method_5476() {
        return type.method_5897();
    }

    // Saves the type id; a removed entity, or one of a type that is never saved (players, items), refuses.
    public boolean method_5786(class_2487 nbt) {
        if (removed || type == null) {
            return false;
        }
        nbt.method_10582("id", class_1299.method_5890(type).toString());
        return true;
    }

    public void method_31472() {
        removed = true;
        field_6002.method_27909().remove(this);
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        method_20620(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_20620(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    // No sound is played here.
    public void method_5783(class_3414 sound, float volume, float pitch) {}
}
