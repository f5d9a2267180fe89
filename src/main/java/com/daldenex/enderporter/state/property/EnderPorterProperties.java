/*
 * Declares shared state properties: three integer colour channels and a boolean full flag.
 */
package com.daldenex.enderporter.state.property;

import net.minecraft.class_2746;
import net.minecraft.class_2758;

public class EnderPorterProperties {

    /**
     * Upper bound for all three channel properties, whose lower bound is 0.
     */
    public static final int MAX_RGB = 8;
    public static final class_2758 RED = class_2758.method_11867("red", 0, MAX_RGB);
    public static final class_2758 GREEN = class_2758.method_11867("green", 0, MAX_RGB);
    public static final class_2758 BLUE = class_2758.method_11867("blue", 0, MAX_RGB);
    public static final class_2746 FULL = class_2746.method_11825("full");
}
