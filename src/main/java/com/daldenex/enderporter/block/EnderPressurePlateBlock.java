/*
 * A block extending class_2440 that creates a PortingInterfaceBlockEntity and carries RED, GREEN
 * and BLUE properties. Use with an EnderFruitItem links it through
 * PortingInterfaceBlockEntity.tryLinkEnderPorter, just as the button does. Teleporting instead
 * happens in method_9433 when a class_1309 entity makes the plate's output rise from zero. The
 * entity is then sent by EnderPorterBlock.attemptTeleport to the block entity's stored XYZ. Using
 * the block with any other item does nothing here and returns field_5811.
 */
package com.daldenex.enderporter.block;

import com.daldenex.enderporter.EnderPorterMod;
import com.daldenex.enderporter.block.entity.PortingInterfaceBlockEntity;
import com.daldenex.enderporter.item.EnderFruitItem;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2440;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class EnderPressurePlateBlock extends class_2440 implements class_2343 {
    public static final class_2758 RED = EnderPorterProperties.RED;
    public static final class_2758 GREEN = EnderPorterProperties.GREEN;
    public static final class_2758 BLUE = EnderPorterProperties.BLUE;

    public EnderPressurePlateBlock(class_4970.class_2251 settings) {
        // Passes class_2440.class_2441.field_11362 to the superclass; the default state starts
        // every colour at MAX_RGB with field_11358 false.
        super(class_2440.class_2441.field_11362, settings);
        this.method_9590(this.method_9595().method_11664()
            .method_11657(RED, EnderPorterProperties.MAX_RGB)
            .method_11657(GREEN, EnderPorterProperties.MAX_RGB)
            .method_11657(BLUE, EnderPorterProperties.MAX_RGB)
            .method_11657(field_11358, false));
    }

    /**
     * Exactly the four properties set in the constructor's default state are appended, so each
     * with call there finds its property.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(RED, GREEN, BLUE, field_11358);
    }

    @Override
    protected void method_9433(@Nullable class_1297 entity, class_1937 world, class_2338 pos, class_2680 state, int output) {
        super.method_9433(entity, world, pos, state, output);
        if (!world.method_8608() && entity instanceof class_1309) {
            class_1309 livingEntity = (class_1309)entity;
            int redstoneOutput = this.method_9434(world, pos);
            boolean hasOutput = output > 0;
            boolean hasRedstoneOutput = redstoneOutput > 0;
            // Only act when the plate has just become pressed
            if (hasRedstoneOutput && !hasOutput) {
                Optional<PortingInterfaceBlockEntity> optionalBlockEntity = world.method_35230(pos, EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ENTITY);
                if (optionalBlockEntity.isPresent()) {
                    PortingInterfaceBlockEntity portingInterfaceBlockEntity = optionalBlockEntity.get();
                    if (portingInterfaceBlockEntity.isSet()) {
                        EnderPorterBlock.attemptTeleport(portingInterfaceBlockEntity.getXYZ(), world, livingEntity);
                    } else if (livingEntity instanceof class_1657 player) {
                        player.method_7353(class_2561.method_43471("block.enderporter.ender_pressure_plate.unactivated"), true);
                    }
                }
            }
        }
    }

    /**
     * Unlike the button, there is no superclass call, so any use without an EnderFruitItem, or any
     * use while method_8608 is true, returns field_5811 and changes nothing.
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_6047();
        class_1792 item = itemStack.method_7909();
        if (!world.method_8608() && item instanceof EnderFruitItem) {
            // The result is empty unless pos holds an ENDER_PRESSURE_PLATE_BLOCK_ENTITY, the type
            // method_10123 creates.
            Optional<PortingInterfaceBlockEntity> optionalBlockEntity = world.method_35230(pos, EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ENTITY);
            if (optionalBlockEntity.isPresent()) {
                PortingInterfaceBlockEntity portingInterfaceBlockEntity = optionalBlockEntity.get();
                return PortingInterfaceBlockEntity.tryLinkEnderPorter(world, player, pos, state, itemStack, RED, GREEN, BLUE, portingInterfaceBlockEntity);
            }
            return class_1269.field_5811;
        }
        else {
            return class_1269.field_5811;
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returns the same field_9943 shape for every state, position and context.
        return field_9943;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PortingInterfaceBlockEntity(EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ENTITY, pos, state);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        super.method_9592(state, world, pos, type, data);
        class_2586 blockEntity = world.method_8321(pos);
        // The superclass result is ignored; this returns false when no block entity exists, and
        // otherwise method_11004's answer.
        return blockEntity != null && blockEntity.method_11004(type, data);
    }

    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        return blockEntity instanceof class_3908 ? (class_3908)blockEntity : null;
    }
}
