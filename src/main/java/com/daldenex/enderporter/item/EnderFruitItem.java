/*
 * Lets an ender fruit carry a porter position and name and teleport its user there. Both values
 * live in a Pos sub-tag of the stack, and the static readers return null when that sub-tag is
 * missing. When use finishes and world.field_9236 is false, EnderPorterBlock.attemptTeleport is
 * called with the stored position. The tooltip shows the stored name and coordinates.
 */
package com.daldenex.enderporter.item;

import com.daldenex.enderporter.block.EnderPorterBlock;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1768;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class EnderFruitItem extends class_1792 implements class_1768 {

    public static final String SUB_NBT_KEY = "Pos";

    public EnderFruitItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The superclass result is computed first and returned unchanged, so teleporting only adds
        // side effects.
        class_1799 itemStack = super.method_7861(stack, world, user);
        if (!world.field_9236) {
            class_2338 enderPorterPos = getEnderPorterPos(stack);
            if (enderPorterPos != null) {
                if (EnderPorterBlock.attemptTeleport(enderPorterPos, world, user)) {
                    // method_7906 with 40 is applied only when attemptTeleport returns true and
                    // the user is a class_1657.
                    if (user instanceof class_1657) {
                        ((class_1657)user).method_7357().method_7906(this, 40);
                    }
                }
            }
            else {
                EnderPorterBlock.teleportFailed("unactivated", user);
            }
        }
        return itemStack;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_2338 enderPorterPos = getEnderPorterPos(stack);
        String locationName = getEnderPorterLocationName(stack);
        // Both values must be present. For example, the name Home at 10, 64, -5 shows as "Home:
        // 10, 64, -5".
        if (enderPorterPos != null && locationName != null) {
            tooltip.add(class_2561.method_43470(String.format("%s: %d, %d, %d", locationName, enderPorterPos.method_10263(), enderPorterPos.method_10264(), enderPorterPos.method_10260())).method_27692(class_124.field_1075));
        }
        else {
            tooltip.add(class_2561.method_43471("item.enderporter.ender_fruit.tooltip").method_27692(class_124.field_1061));
        }
    }

    @Nullable
    public static class_2338 getEnderPorterPos(class_1799 stack) {
        // A null stack, or a stack without the Pos sub-tag, gives null, and callers in this
        // document treat that as an unactivated fruit.
        if (stack != null) {
            class_2487 nbtPos = stack.method_7941(SUB_NBT_KEY);
            if (nbtPos != null) {
                return new class_2338(nbtPos.method_10574("x"), nbtPos.method_10574("y"), nbtPos.method_10574("z"));
            }
        }
        return null;
    }

    /**
     * Returns null in the same cases as getEnderPorterPos, so the two agree on whether a fruit is
     * linked.
     */
    public static String getEnderPorterLocationName(class_1799 stack) {
        if (stack != null) {
            class_2487 nbtPos = stack.method_7941(SUB_NBT_KEY);
            if (nbtPos != null) {
                return nbtPos.method_10558("locationName");
            }
        }
        return null;
    }
}
