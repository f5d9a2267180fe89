// Stand-in for Minecraft's Vec3f (intermediary class_1160): an axis, and a rotation about it in degrees.
package net.minecraft;

import org.joml.Quaternionf;

public class class_1160 {
    public static final class_1160 field_20705 = new class_1160(0, 1, 0);

    private final float x, y, z;

    private class_1160(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1158 method_23214(float degrees) {
        return new class_1158(new Quaternionf().rotationAxis((float) Math.toRadians(degrees), x, y, z));
    }
}
