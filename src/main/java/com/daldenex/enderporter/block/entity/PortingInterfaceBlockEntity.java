/*
 * Links a porting interface block to an ender porter position and saves that link.
 * tryLinkEnderPorter reads the position from an ender fruit stack and stores it with setXYZ, then
 * finishLink recolours the block state from the fruit's colour and tells the player. A fruit with
 * no position is reported through EnderPorterBlock.teleportFailed instead. The three coordinates
 * and the set flag are written and read under matching keys.
 */
package com.daldenex.enderporter.block.entity;

import com.daldenex.enderporter.block.EnderPorterBlock;
import com.daldenex.enderporter.item.EnderFruitItem;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import java.awt.Color;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

public class PortingInterfaceBlockEntity extends class_2586 {

    /**
     * Whole block coordinates kept as doubles. They mean something only once set is true.
     */
    private double enderPorterX;
    private double enderPorterY;
    private double enderPorterZ;
    /**
     * Becomes true on the first setXYZ and is restored on load. Nothing in this class sets it back
     * to false.
     */
    private boolean set = false;

    public PortingInterfaceBlockEntity(class_2591 blockEntityType, class_2338 pos, class_2680 state) {
        super(blockEntityType, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10549("enderPorterX", this.enderPorterX);
        nbt.method_10549("enderPorterY", this.enderPorterY);
        nbt.method_10549("enderPorterZ", this.enderPorterZ);
        nbt.method_10556("set", this.set);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.enderPorterX = nbt.method_10574("enderPorterX");
        this.enderPorterY = nbt.method_10574("enderPorterY");
        this.enderPorterZ = nbt.method_10574("enderPorterZ");
        this.set = nbt.method_10577("set");
    }

    public void setXYZ(class_2338 blockPos) {
        this.enderPorterX = blockPos.method_10263();
        this.enderPorterY = blockPos.method_10264();
        this.enderPorterZ = blockPos.method_10260();
        this.set = true;
    }

    /**
     * Before any link the fields keep their default of 0, so this returns a position built from 0,
     * 0, 0. Check isSet first.
     */
    public class_2338 getXYZ() {
        return new class_2338(this.enderPorterX, this.enderPorterY, this.enderPorterZ);
    }

    public boolean isSet() {
        return this.set;
    }

    public static class_1269 tryLinkEnderPorter(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_1799 itemStack, class_2758 red, class_2758 green, class_2758 blue, PortingInterfaceBlockEntity portingInterfaceBlockEntity) {
        class_2338 enderPorterPos = EnderFruitItem.getEnderPorterPos(itemStack);
        // A null position means the fruit carries no Pos sub-tag. The stored link is then left as
        // it was.
        if (enderPorterPos != null) {
            portingInterfaceBlockEntity.setXYZ(enderPorterPos);
            finishLink(world, player, pos, state, itemStack, red, green, blue);
        }
        else {
            EnderPorterBlock.teleportFailed("unactivated", player);
        }
        // The same class_1269.field_5812 result is returned whether or not the link succeeded.
        return class_1269.field_5812;
    }

    /**
     * Tints the linked block by the fruit's colour, if it has one, and tells the player.
     */
    public static void finishLink(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_1799 itemStack, class_2758 red, class_2758 green, class_2758 blue) {
        class_2487 itemStackNbt = itemStack.method_7941("display");
        // When this check fails, the block state stays unchanged, but the sound and success
        // message below still run.
        if (itemStackNbt != null && itemStackNbt.method_10573("color", 99)) {
            // Scale each 0-255 colour channel of the fruit down to the 0-8 block state range
            Color enderFruitColor = new Color(itemStackNbt.method_10550("color"));
            // Worked case: a channel of 255 gives 255 / 255.0 * MAX_RGB, which is exactly MAX_RGB,
            // and a channel of 0 gives 0. Values in between go through class_3532.method_15375 to
            // become ints.
            int r = class_3532.method_15375(enderFruitColor.getRed() / 255.0F * EnderPorterProperties.MAX_RGB);
            int g = class_3532.method_15375(enderFruitColor.getGreen() / 255.0F * EnderPorterProperties.MAX_RGB);
            int b = class_3532.method_15375(enderFruitColor.getBlue() / 255.0F * EnderPorterProperties.MAX_RGB);
            System.out.println("set block state");
            // All three colour properties are set on the passed state in one call, so the state's
            // other properties are kept.
            world.method_8501(pos, state.method_11657(red, r).method_11657(green, g).method_11657(blue, b));
        }
        player.method_5783(class_3417.field_14699, 1.0f, 1.0f);
        player.method_7353(class_2561.method_43471("block.enderporter.ender_porter.success"), true);
    }
}
