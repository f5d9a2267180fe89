/*
 * Gives the mod's blocks and items their client-side look: tint colors taken from block state
 * properties and item data, a model switch for mob porters that hold a mob, a shared render layer
 * and a block entity renderer. Each setup step runs once from onInitializeClient and registers a
 * callback with a Fabric registry against blocks, items and a block entity type defined as static
 * fields of EnderPorterMod.
 */
package com.daldenex.enderporter;

import com.daldenex.enderporter.block.render.LootConstructorBlockRenderer;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_3532;
import net.minecraft.class_3620;

//This is the entry point for the client side of the mod.

public class EnderPorterClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        registerItemColors();
        registerBlockColors();
        registerPredicates();
        blockRenderLayerMap();
        registerBlockRenderers();
    }

    //Change the color of ender fruits to match the color NBT tag.
    private void registerItemColors() {
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            class_2487 compoundTag = stack.method_7941("display");
            // Any stack without a usable "color" entry under "display" falls back to the default
            // color field_16011, so the fruit is always tinted and never left uncolored.
            return (compoundTag != null && compoundTag.method_10573("color", 99)) ? compoundTag.method_10550("color") : class_3620.field_16022.field_16011;
        }, EnderPorterMod.ENDER_FRUIT_ITEM);
    }

    //Change the color of the blocks to match the red, green, and blue properties.
    private void registerBlockColors() {
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
            // Each channel is scaled by 255/MAX_RGB, so a property equal to MAX_RGB maps to full
            // intensity 255.
            int red = class_3532.method_15375(state.method_11654(EnderPorterProperties.RED) / (float)EnderPorterProperties.MAX_RGB * 255.0F);
            int green = class_3532.method_15375(state.method_11654(EnderPorterProperties.GREEN) / (float)EnderPorterProperties.MAX_RGB * 255.0F);
            int blue = class_3532.method_15375(state.method_11654(EnderPorterProperties.BLUE) / (float)EnderPorterProperties.MAX_RGB * 255.0F);

            // Packs the channels as 0xRRGGBB, for example red 255, green 128 and blue 0 gives
            // 16711680 + 32768 + 0 = 16744448. The tint index is ignored, so every tinted layer of
            // all three blocks gets the same color.
            return red * 65536 + green * 256 + blue;
        }, EnderPorterMod.ENDER_PORTER_BLOCK, EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK, EnderPorterMod.ENDER_BUTTON_BLOCK);
    }

    //Change the texture of porters when they have a stored mob.
    private void registerPredicates() {
        // The "full" predicate reports 1.0 only when the stack has data and its "ported_mob" entry
        // is non-empty, otherwise 0.0. It is keyed with minecraftId, so it lives in the minecraft
        // namespace. Both porter items use the same lambda.
        FabricModelPredicateProviderRegistry.register(
            EnderPorterMod.MOB_PORTER_ITEM,
            EnderPorterMod.minecraftId("full"),
            (itemStack, clientWorld, livingEntity, seed) -> (itemStack.method_7985() && !itemStack.method_7911("ported_mob").method_33133()) ? 1.0F : 0.0F
        );
        FabricModelPredicateProviderRegistry.register(
            EnderPorterMod.ADVANCED_MOB_PORTER_ITEM,
            EnderPorterMod.minecraftId("full"),
            (itemStack, clientWorld, livingEntity, seed) -> (itemStack.method_7985() && !itemStack.method_7911("ported_mob").method_33133()) ? 1.0F : 0.0F
        );
    }

    //Register the blocks that have a custom render type.
    @SuppressWarnings("deprecation")
    private void blockRenderLayerMap() {
        // The same three blocks that get color providers are put on one shared render layer.
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), EnderPorterMod.ENDER_PORTER_BLOCK);
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK);
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), EnderPorterMod.ENDER_BUTTON_BLOCK);
    }

    //Register the loot constructor block entity renderer.
    private void registerBlockRenderers() {
        // LOOT_CONSTRUCTOR_BLOCK_ENTITY is non-final and is only assigned by
        // EnderPorterMod.registerLootConstructorBlock. Its value is read when this line runs, so
        // the common initializer must already have run.
        BlockEntityRendererRegistry.register(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ENTITY, LootConstructorBlockRenderer::new);
    }

}
