/*
 * A block extending class_2269 that creates a PortingInterfaceBlockEntity at its position and
 * carries RED, GREEN and BLUE state properties. On use, an EnderFruitItem in the player's
 * method_6047 stack hands the call to PortingInterfaceBlockEntity.tryLinkEnderPorter. Any other
 * item runs the inherited use first. Then, when world.method_8608() is false, the player is sent
 * through EnderPorterBlock.attemptTeleport to the entity's stored XYZ, or gets an unactivated
 * message if the entity is not set.
 */
package com.daldenex.enderporter.block;

import com.daldenex.enderporter.EnderPorterMod;
import com.daldenex.enderporter.block.entity.PortingInterfaceBlockEntity;
import com.daldenex.enderporter.item.EnderFruitItem;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2758;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class EnderButtonBlock extends class_2269 implements class_2343 {
    /**
     * The colour properties are the shared instances from EnderPorterProperties, and these same
     * objects are passed to tryLinkEnderPorter.
     */
    public static final class_2758 RED = EnderPorterProperties.RED;
    public static final class_2758 GREEN = EnderPorterProperties.GREEN;
    public static final class_2758 BLUE = EnderPorterProperties.BLUE;

    /**
     * The default state faces class_2350.field_11043, has field_10729 false and field_11007 at
     * class_2738.field_12471, and starts every colour at MAX_RGB.
     */
    public EnderButtonBlock(class_4970.class_2251 settings) {
        super(false, settings);
        this.method_9590(this.field_10647.method_11664()
            .method_11657(field_11177, class_2350.field_11043)
            .method_11657(field_10729, false)
            .method_11657(field_11007, class_2738.field_12471)
            .method_11657(RED, EnderPorterProperties.MAX_RGB)
            .method_11657(GREEN, EnderPorterProperties.MAX_RGB)
            .method_11657(BLUE, EnderPorterProperties.MAX_RGB));
    }

    /**
     * The constructor sets each of these six properties on the default state, so all six have to
     * be appended here.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(RED, GREEN, BLUE, field_10729, field_11007, field_11177);
    }

    protected class_3414 method_9712(boolean powered) {
        return powered ? class_3417.field_14791 : class_3417.field_14954;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_6047();
        class_1792 item = itemStack.method_7909();
        // The item check runs before the superclass call, so holding an EnderFruitItem never
        // reaches the inherited use through this method.
        if (item instanceof EnderFruitItem) {
            // The block entity is only looked up when method_8608 is false; otherwise field_5811
            // is returned at once.
            if (!world.method_8608()) {
                // The result is empty unless the entity at pos has the ENDER_BUTTON_BLOCK_ENTITY
                // type, which is the type method_10123 creates.
                Optional<PortingInterfaceBlockEntity> optionalBlockEntity = world.method_35230(pos, EnderPorterMod.ENDER_BUTTON_BLOCK_ENTITY);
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
        // The inherited use runs first, and its result is what this method returns, whether or not
        // a teleport follows.
        class_1269 actionResult = super.method_9534(state, world, pos, player, hand, hit);
        if (!world.method_8608()) {
            Optional<PortingInterfaceBlockEntity> optionalBlockEntity = world.method_35230(pos, EnderPorterMod.ENDER_BUTTON_BLOCK_ENTITY);
            if (optionalBlockEntity.isPresent()) {
                PortingInterfaceBlockEntity portingInterfaceBlockEntity = optionalBlockEntity.get();
                // getXYZ is read only after isSet reports a stored target; an unset entity
                // produces the translated unactivated message instead.
                if (portingInterfaceBlockEntity.isSet()) {
                    EnderPorterBlock.attemptTeleport(portingInterfaceBlockEntity.getXYZ(), world, player);
                }
                else {
                    player.method_7353(class_2561.method_43471("block.enderporter.ender_button.unactivated"), true);
                }
            }
        }

        return actionResult;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PortingInterfaceBlockEntity(EnderPorterMod.ENDER_BUTTON_BLOCK_ENTITY, pos, state);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        super.method_9592(state, world, pos, type, data);
        class_2586 blockEntity = world.method_8321(pos);
        // The superclass result is discarded: the answer is false when there is no block entity,
        // and otherwise whatever method_11004 returns for type and data.
        return blockEntity != null && blockEntity.method_11004(type, data);
    }

    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        // Returns null when pos holds no block entity or that entity does not implement
        // class_3908.
        return blockEntity instanceof class_3908 ? (class_3908)blockEntity : null;
    }
}
