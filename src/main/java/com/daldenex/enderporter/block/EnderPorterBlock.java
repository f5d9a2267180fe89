/*
 * Defines the porter block that fruits link to and entities land on, with three colour channels in
 * its block state. Placing it records the placer and the stack's name in its
 * EnderPorterBlockEntity. Using it on the server with an EnderFruitItem writes this block's
 * position and location name into the fruit, then passes the stack and the three channels to
 * PortingInterfaceBlockEntity.finishLink. attemptTeleport and teleportFailed are static and take
 * the position, world and entity as arguments.
 */
package com.daldenex.enderporter.block;

import com.daldenex.enderporter.block.entity.EnderPorterBlockEntity;
import com.daldenex.enderporter.block.entity.PortingInterfaceBlockEntity;
import com.daldenex.enderporter.item.EnderFruitItem;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * The block that fruits, plates and buttons teleport to. It keeps its owner and location name in
 * its block entity.
 */
public class EnderPorterBlock extends class_2237 {
    /**
     * The same property objects as EnderPorterProperties; they are also handed to finishLink.
     */
    public static final class_2758 RED = EnderPorterProperties.RED;
    public static final class_2758 GREEN = EnderPorterProperties.GREEN;
    public static final class_2758 BLUE = EnderPorterProperties.BLUE;

    public EnderPorterBlock(class_4970.class_2251 settings) {
        super(settings);
        // Every colour channel starts at 8.
        this.method_9590(this.field_10647.method_11664()
            .method_11657(RED, EnderPorterProperties.MAX_RGB)
            .method_11657(GREEN, EnderPorterProperties.MAX_RGB)
            .method_11657(BLUE, EnderPorterProperties.MAX_RGB));
    }

    /**
     * All three channels are declared here. The constructor sets each of them on the default
     * state, which needs them in this block's state definition.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(RED, GREEN, BLUE);
    }

    // The placer becomes the owner and the placed stack's name the location name.
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (world.method_8321(pos) instanceof EnderPorterBlockEntity enderPorterBlockEntity) {
            // A null placer leaves the owner null.
            enderPorterBlockEntity.setOwner(placer != null ? placer.method_5667() : null);
            enderPorterBlockEntity.setLocationName(itemStack.method_7964().getString());
        }
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Reads the player's stack through method_6047, not through the hand argument.
        class_1799 itemStack = player.method_6047();
        // Linking runs only on the server: the fruit is given this porter's position and name.
        if (!world.method_8608() && itemStack.method_7909() instanceof EnderFruitItem && world.method_8321(pos) instanceof EnderPorterBlockEntity enderPorterBlockEntity) {
            // Gets or creates the compound under SUB_NBT_KEY, so linking a fruit again overwrites
            // its previous position and name.
            class_2487 nbtPos = itemStack.method_7911(EnderFruitItem.SUB_NBT_KEY);
            // Block coordinates go in as numbers. A porter at 0, 64, 0 stores x 0, y 64 and z 0,
            // which the tests read back as doubles.
            nbtPos.method_10549("x", pos.method_10263());
            nbtPos.method_10549("y", pos.method_10264());
            nbtPos.method_10549("z", pos.method_10260());
            nbtPos.method_10582("locationName", enderPorterBlockEntity.getLocationName());
            PortingInterfaceBlockEntity.finishLink(world, player, pos, state, itemStack, RED, GREEN, BLUE);
            // A link returns field_5812. Every other case returns field_5811, including the client
            // side, another held item or a missing block entity.
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * Moves the entity onto the porter at pos, centred on its top, while a porter stands there.
     */
    public static boolean attemptTeleport(class_2338 pos, class_1937 world, class_1309 entity) {
        // The block at pos is checked on every call, so a porter broken after linking gives the
        // missing message instead of a move.
        if (world.method_8320(pos).method_26204() instanceof EnderPorterBlock) {
            // A porter at 0, 64, 0 puts the entity at 0.5, 65, 0.5, the centre of its top face.
            entity.method_20620(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5);
            return true;
        }
        teleportFailed("missing", entity);
        return false;
    }

    // Only a player is told why; other entities just stay.
    public static void teleportFailed(String reason, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            // Builds the key from reason, for example block.enderporter.ender_porter.missing. The
            // true flag shows it on the action bar, where the tests read it.
            player.method_7353(class_2561.method_43471("block.enderporter.ender_porter." + reason), true);
        }
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each call makes a new block entity for this position and state.
        return new EnderPorterBlockEntity(pos, state);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
