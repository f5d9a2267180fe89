/*
 * Captures a mob into the item stack and later releases it, either as a live entity at the clicked
 * block or, on a loot constructor, as just its entity type id. Capture happens on entity
 * interaction: the entity's tag is stored under ported_mob and its display name under name. Using
 * the item on a block reads that tag back and then removes both keys. canPortHostile decides
 * whether class_1588 entities may be taken and also picks the empty tooltip.
 */
package com.daldenex.enderporter.item;

import com.daldenex.enderporter.block.LootConstructorBlock;
import com.daldenex.enderporter.block.entity.LootConstructorBlockEntity;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MobPorterItem extends class_1792 {

    private final boolean canPortHostile;

    public MobPorterItem(class_1793 settings, boolean canPortHostile) {
        super(settings);
        this.canPortHostile = canPortHostile;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Capture needs all three conditions: method_8608 is false, the ported_mob compound passes
        // method_33133 so a filled item never overwrites its mob, and the target is a class_1308.
        // Otherwise field_5812 is returned and nothing changes.
        if (!user.field_6002.method_8608() && stack.method_7948().method_10562("ported_mob").method_33133() && entity instanceof class_1308) {
            if (!this.canPortHostile && entity instanceof class_1588) {
                return class_1269.field_5814;
            }
            if (setStackWithEntity(entity, stack, user, hand)) {
                return class_1269.field_5812;
            }
            return class_1269.field_5814;
        }
        return class_1269.field_5812;
    }

    public static boolean setStackWithEntity(class_1297 entity, class_1799 stack, class_1657 user, class_1268 hand) {
        class_2487 entityTag = new class_2487();
        // If method_5786 returns false, the stack is left untouched and the entity stays.
        if (!entity.method_5786(entityTag)) {
            return false;
        }
        stack.method_7948().method_10566("ported_mob", entityTag);
        stack.method_7948().method_10582("name", entity.method_5476().getString());
        // The tag is taken before method_31472, so the stored data reflects the entity as it was
        // before that call.
        entity.method_31472();
        user.method_6122(hand, stack);
        return true;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Uses the same test as the tooltip: the stack has a tag and its ported_mob compound fails
        // method_33133.
        return stack.method_7985() && !stack.method_7911("ported_mob").method_33133();
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1799 stack = context.method_8041();
        // Any world that is not a class_3218 returns field_5812 at once, before the casts below.
        if (!(context.method_8045() instanceof class_3218)) {
            return class_1269.field_5812;
        }
        if (!context.method_8045().field_9236 && stack.method_7985() && stack.method_7969().method_10545("ported_mob")) {
            class_3218 serverWorld = (class_3218)context.method_8045();
            class_2338 pos = context.method_8037();
            class_2338 sidePos = pos.method_10093(context.method_8038());
            class_3222 player = (class_3222)context.method_8036();
            class_2487 entityTag = context.method_8041().method_7941("ported_mob");

            // If no entity can be built from the tag, nothing is spawned or recorded, yet both
            // keys are still removed below.
            Optional<class_1297> entity = class_1299.method_5892(entityTag, serverWorld);
            if (entity.isPresent()) {
                class_2680 state = serverWorld.method_8320(pos);
                class_2248 block = state.method_26204();

                if (block instanceof LootConstructorBlock lootConstructorBlock) {
                    LootConstructorBlockEntity blockEntity = (LootConstructorBlockEntity)serverWorld.method_8321(pos);
                    class_1299<?> entityType = entity.get().method_5864();
                    if (blockEntity != null) {
                        // On a loot constructor only the entity's type id string is kept, and the
                        // built entity is never added to the world. If the block has no block
                        // entity, nothing is recorded.
                        lootConstructorBlock.setFull(serverWorld, state, pos, true);
                        blockEntity.setEntityTypeId(class_1299.method_5890(entityType).toString());
                    }
                }

                else {
                    class_1297 placedEntity = entity.get();
                    // Example: for sidePos 10, 65, 10 the mob is placed at 10.5, 65.5, 10.5, using
                    // the player's method_36454 and method_36455 values.
                    placedEntity.method_5641(sidePos.method_10263() + 0.5f, sidePos.method_10264() + 0.5f, sidePos.method_10260() + 0.5f, player.method_36454(), player.method_36455());
                    serverWorld.method_8649(placedEntity);
                }
            }
            // Both keys are cleared whichever branch ran, which empties the item so it can capture
            // again.
            stack.method_7983("name");
            stack.method_7983("ported_mob");
            class_1657 playerEntity = context.method_8036();
            if (playerEntity != null) {
                playerEntity.method_6104(context.method_20287());
            }
        }
        return class_1269.field_5812;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 tooltipContext) {
        // Shows the stored name while a mob is held; otherwise the tooltip key depends on
        // canPortHostile.
        if (stack.method_7985() && !stack.method_7911("ported_mob").method_33133()) {
            tooltip.add(class_2561.method_43469("item.enderporter.mob_porter.mob", stack.method_7969().method_10558("name")).method_27692(class_124.field_1075));
        }
        else {
            if (this.canPortHostile) {
                tooltip.add(class_2561.method_43471("item.enderporter.advanced_mob_porter.tooltip").method_27692(class_124.field_1054));
            }
            else {
                tooltip.add(class_2561.method_43471("item.enderporter.mob_porter.tooltip").method_27692(class_124.field_1054));
            }
        }
    }
}
