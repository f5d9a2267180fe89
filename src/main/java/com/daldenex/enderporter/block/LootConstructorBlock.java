/*
 * A block whose LootConstructorBlockEntity stores an entity type id string. On each call to
 * method_9514, the id is resolved with class_1299.method_5898 and the server's loot table for that
 * type's method_16351 identifier is rolled. Each non-empty stack is spawned as a class_1542 just
 * above the block. A FULL boolean property starts false and is rewritten only through setFull. Any
 * missing entity, id, type or server makes a tick do nothing.
 */
package com.daldenex.enderporter.block;

import com.daldenex.enderporter.block.entity.LootConstructorBlockEntity;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class LootConstructorBlock extends class_2237 {
    public static final class_2746 FULL = EnderPorterProperties.FULL;

    public LootConstructorBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FULL, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FULL);
    }

    /**
     * The given state is the base for the new one, so callers should pass the current state at pos
     * or its other properties get overwritten.
     */
    public void setFull(class_1937 world, class_2680 state, class_2338 pos, boolean full) {
        world.method_8501(pos, state.method_11657(FULL, full));
    }

    /**
     * Returns null if pos holds no LootConstructorBlockEntity, if its id is null, or if
     * method_5898 finds no type for the id.
     */
    public static class_1299<?> getEntityType(class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof LootConstructorBlockEntity) {
            LootConstructorBlockEntity lootConstructorBlockEntity = (LootConstructorBlockEntity)blockEntity;
            String entityTypeId = lootConstructorBlockEntity.getEntityTypeId();
            if (entityTypeId != null) {
                Optional<class_1299<?>> optionalEntityType = class_1299.method_5898(entityTypeId);
                if (optionalEntityType.isPresent()) {
                    return optionalEntityType.get();
                }
            }
        }
        return null;
    }

    /**
     * Returns true for every state, whether FULL is set or not.
     */
    public boolean method_9542(class_2680 state) {
        return true;
    }

    // Each random tick drops one roll of the stored entity's loot
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.dropLoot(world, pos);
    }

    private void dropLoot(class_1937 world, class_2338 pos) {
        class_1299<?> entityType = getEntityType(world, pos);
        if (entityType != null) {
            // Every roll uses class_1282.field_5869 as the source, so the source-based parameters
            // below come from that fixed value.
            class_1282 source = class_1282.field_5869;
            class_2960 identifier = entityType.method_16351();
            MinecraftServer server = world.method_8503();
            if (server != null) {
                // The loot table is chosen by the entity type's method_16351 identifier, not by
                // anything stored on this block.
                class_52 lootTable = server.method_3857().method_367(identifier);
                class_47.class_48 builder = this.getLootContextBuilder(source, world, entityType);
                // The context is built with class_173.field_1173, and each generated stack is
                // passed to dropStack one at a time.
                lootTable.method_320(builder.method_309(class_173.field_1173), (itemStack) -> {
                    this.dropStack(itemStack, world, pos);
                });
            }
        }
    }

    private class_47.class_48 getLootContextBuilder(class_1282 source, class_1937 world, class_1299<?> entityType) {
        // The cast requires a class_3218 world. The this-entity parameter is a new instance from
        // entityType.method_5883, and the origin is class_243.field_1353 rather than the block
        // position.
        return new class_47.class_48((class_3218)world)
            .method_311(world.method_8409())
            .method_312(class_181.field_1226, entityType.method_5883(world))
            .method_312(class_181.field_24424, class_243.field_1353)
            .method_312(class_181.field_1231, source)
            .method_306(class_181.field_1230, source.method_5529())
            .method_306(class_181.field_1227, source.method_5526());
    }

    private void dropStack(class_1799 stack, class_1937 world, class_2338 pos) {
        if (!stack.method_7960() && !world.method_8608()) {
            // Spawns at the horizontal centre one block up; for pos (10, 64, -3) the item appears
            // at (10.5, 65.0, -2.5).
            class_1542 itemEntity = new class_1542(world, pos.method_10263() + 0.5F, pos.method_10264() + 1.0F, pos.method_10260() + 0.5F, stack);
            itemEntity.method_6988();
            world.method_8649(itemEntity);
        }
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own LootConstructorBlockEntity, which getEntityType reads
        // back through world.method_8321.
        return new LootConstructorBlockEntity(pos, state);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
