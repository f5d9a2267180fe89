/*
 * Declares and registers the mod's content: four blocks, each with a block item and a block entity
 * type, plus the ender fruit and two mob porter items. Blocks, items and food settings are built
 * in static initializers when the class loads. onInitialize then places them into the game
 * registries under the "enderporter" namespace. The block entity type fields stay null until their
 * register method runs and stores the value the registry returns. Other code, such as the client
 * initializer and the block entity factories, reads them only after that. The id and minecraftId
 * helpers build identifiers for the mod's own namespace and for the default one.
 */
package com.daldenex.enderporter;

import com.daldenex.enderporter.block.EnderButtonBlock;
import com.daldenex.enderporter.block.EnderPorterBlock;
import com.daldenex.enderporter.block.EnderPressurePlateBlock;
import com.daldenex.enderporter.block.LootConstructorBlock;
import com.daldenex.enderporter.block.entity.EnderPorterBlockEntity;
import com.daldenex.enderporter.block.entity.LootConstructorBlockEntity;
import com.daldenex.enderporter.block.entity.PortingInterfaceBlockEntity;
import com.daldenex.enderporter.item.EnderFruitItem;
import com.daldenex.enderporter.item.MobPorterItem;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4174;

//This is the main entry point for the mod.
//All nonclient code should go here.

public class EnderPorterMod implements ModInitializer {

    //Constants
    public static final String MOD_ID = "enderporter";

    //Ender Porter
    public static final String ENDER_PORTER_PATH = "ender_porter";
    /**
     * Each block item wraps the block created on the line above it, so the two must be registered
     * under the same path.
     */
    public static final class_2248 ENDER_PORTER_BLOCK = new EnderPorterBlock(FabricBlockSettings.of(class_3614.field_15914).strength(0.5F).sounds(class_2498.field_11544));
    public static final class_1747 ENDER_PORTER_BLOCK_ITEM = new class_1747(ENDER_PORTER_BLOCK, new FabricItemSettings().group(class_1761.field_7932));
    /**
     * Non-final and null until registerEnderPorterBlock assigns it. Anything that reads it earlier
     * gets null.
     */
    @SuppressWarnings("DataFlowIssue")
    public static class_2591<EnderPorterBlockEntity> ENDER_PORTER_BLOCK_ENTITY;

    //Ender Pressure Plate
    public static final String ENDER_PRESSURE_PLATE_PATH = "ender_pressure_plate";
    /**
     * The plate and button use noCollision, unlike the porter and the loot constructor, so
     * entities can pass through them.
     */
    public static final class_2248 ENDER_PRESSURE_PLATE_BLOCK = new EnderPressurePlateBlock(FabricBlockSettings.of(class_3614.field_15914).noCollision().strength(0.5F).sounds(class_2498.field_11544));
    public static final class_1747 ENDER_PRESSURE_PLATE_BLOCK_ITEM = new class_1747(ENDER_PRESSURE_PLATE_BLOCK, new FabricItemSettings().group(class_1761.field_7914));
    @SuppressWarnings("DataFlowIssue")
    public static class_2591<PortingInterfaceBlockEntity> ENDER_PRESSURE_PLATE_BLOCK_ENTITY;

    //Ender Button
    public static final String ENDER_BUTTON_PATH = "ender_button";
    public static final class_2248 ENDER_BUTTON_BLOCK = new EnderButtonBlock(FabricBlockSettings.of(class_3614.field_15914).noCollision().strength(0.5F).sounds(class_2498.field_11544));
    public static final class_1747 ENDER_BUTTON_BLOCK_ITEM = new class_1747(ENDER_BUTTON_BLOCK, new FabricItemSettings().group(class_1761.field_7914));
    @SuppressWarnings("DataFlowIssue")
    public static class_2591<PortingInterfaceBlockEntity> ENDER_BUTTON_BLOCK_ENTITY;

    //Loot Constructor
    public static final String LOOT_CONSTRUCTOR_PATH = "loot_constructor";
    /**
     * luminance(13) makes the loot constructor give off light, which the other blocks do not.
     */
    public static final class_2248 LOOT_CONSTRUCTOR_BLOCK = new LootConstructorBlock(FabricBlockSettings.of(class_3614.field_15914).strength(0.5F).luminance(13).sounds(class_2498.field_11544));
    public static final class_1747 LOOT_CONSTRUCTOR_BLOCK_ITEM = new class_1747(LOOT_CONSTRUCTOR_BLOCK, new FabricItemSettings().group(class_1761.field_7914));
    @SuppressWarnings("DataFlowIssue")
    public static class_2591<LootConstructorBlockEntity> LOOT_CONSTRUCTOR_BLOCK_ENTITY;

    //Ender Fruit
    public static final String ENDER_FRUIT_PATH = "ender_fruit";
    /**
     * Hunger value 3 and saturation 0.3, shared by every ender fruit stack through
     * ENDER_FRUIT_ITEM.
     */
    public static final class_4174 ENDER_FRUIT_FOOD = new class_4174.class_4175().method_19238(3).method_19237(0.3F).method_19240().method_19242();
    public static final class_1792 ENDER_FRUIT_ITEM = new EnderFruitItem(new FabricItemSettings().group(class_1761.field_7922).rarity(class_1814.field_8903).food(ENDER_FRUIT_FOOD));

    //Mob Porter Item
    public static final String MOB_PORTER_PATH = "mob_porter";
    /**
     * Both porters are the same class with maxCount(1). Only the boolean constructor argument
     * differs: false here, true for the advanced one.
     */
    public static final class_1792 MOB_PORTER_ITEM = new MobPorterItem(new FabricItemSettings().group(class_1761.field_7932).maxCount(1), false);

    //Advanced Mob Porter Item
    public static final String ADVANCED_MOB_PORTER_PATH = "advanced_mob_porter";
    public static final class_1792 ADVANCED_MOB_PORTER_ITEM = new MobPorterItem(new FabricItemSettings().group(class_1761.field_7932).maxCount(1), true);

    //Loot Tables
    public static final Set<class_2960> LOOT_TABLES = Set.of(
        minecraftId("chests/buried_treasure"),
        minecraftId("chests/end_city_treasure"),
        minecraftId("chests/shipwreck_treasure"),
        minecraftId("chests/simple_dungeon"),
        minecraftId("chests/stronghold_corridor"),
        minecraftId("chests/stronghold_crossing"),
        minecraftId("chests/stronghold_library"),
        minecraftId("chests/village/cartographer"),
        minecraftId("chests/village/temple")
    );

    //Creates an Identifier with the namespace of the mod.
    public static class_2960 id(String path) {
        // For example, id("loot_constructor") yields enderporter:loot_constructor.
        return new class_2960(MOD_ID, path);
    }

    //Creates an Identifier with the "minecraft" namespace.
    public static class_2960 minecraftId(String path) {
        // The one-argument constructor takes no explicit namespace, so "chests/simple_dungeon"
        // becomes minecraft:chests/simple_dungeon.
        return new class_2960(path);
    }

    @Override
    public void onInitialize() {
        // Each block method registers its block, then its item, then its block entity type. The
        // type is built against a block object from a static field.
        registerEnderPorterBlock();
        registerEnderPressurePlateBlock();
        registerEnderButton();
        registerLootConstructorBlock();
        registerEnderFruitItem();
        registerMobPorterItem();
        setLootTables();
    }

    //Register the ender porter block, item, and block entity.
    @SuppressWarnings("unchecked")
    private void registerEnderPorterBlock() {
        class_2378.method_10230(class_2378.field_11146, id(ENDER_PORTER_PATH), ENDER_PORTER_BLOCK);
        class_2378.method_10230(class_2378.field_11142, id(ENDER_PORTER_PATH), ENDER_PORTER_BLOCK_ITEM);
        // The registry call returns the object it registered, which is stored so the block entity
        // code and the client renderer can use it. build(null) passes no data-fixer type.
        ENDER_PORTER_BLOCK_ENTITY = class_2378.method_10230(class_2378.field_11137, id(ENDER_PORTER_PATH),
            FabricBlockEntityTypeBuilder.create(EnderPorterBlockEntity::new, ENDER_PORTER_BLOCK).build(null));
    }

    //Register the ender pressure plate block, item, and block entity.
    @SuppressWarnings("unchecked")
    private void registerEnderPressurePlateBlock() {
        class_2378.method_10230(class_2378.field_11146, id(ENDER_PRESSURE_PLATE_PATH), ENDER_PRESSURE_PLATE_BLOCK);
        class_2378.method_10230(class_2378.field_11142, id(ENDER_PRESSURE_PLATE_PATH), ENDER_PRESSURE_PLATE_BLOCK_ITEM);
        // The lambda reads ENDER_PRESSURE_PLATE_BLOCK_ENTITY when a block entity is created, not
        // when the builder is made. At that point the field has been assigned from this same
        // statement's return value. The plate and button share PortingInterfaceBlockEntity, so the
        // type passed in is what tells them apart.
        ENDER_PRESSURE_PLATE_BLOCK_ENTITY = class_2378.method_10230(class_2378.field_11137, id(ENDER_PRESSURE_PLATE_PATH),
            FabricBlockEntityTypeBuilder.create((pos, state) -> new PortingInterfaceBlockEntity(ENDER_PRESSURE_PLATE_BLOCK_ENTITY, pos, state), ENDER_PRESSURE_PLATE_BLOCK).build(null));
    }

    //Register the ender button block, item, and block entity.
    @SuppressWarnings("unchecked")
    private void registerEnderButton() {
        class_2378.method_10230(class_2378.field_11146, id(ENDER_BUTTON_PATH), ENDER_BUTTON_BLOCK);
        class_2378.method_10230(class_2378.field_11142, id(ENDER_BUTTON_PATH), ENDER_BUTTON_BLOCK_ITEM);
        // Same deferred field read as the pressure plate, here with ENDER_BUTTON_BLOCK_ENTITY.
        ENDER_BUTTON_BLOCK_ENTITY = class_2378.method_10230(class_2378.field_11137, id(ENDER_BUTTON_PATH),
            FabricBlockEntityTypeBuilder.create((pos, state) -> new PortingInterfaceBlockEntity(ENDER_BUTTON_BLOCK_ENTITY, pos, state), ENDER_BUTTON_BLOCK).build(null));
    }

    //Register the loot constructor block, item, and block entity.
    @SuppressWarnings("unchecked")
    private void registerLootConstructorBlock() {
        class_2378.method_10230(class_2378.field_11146, id(LOOT_CONSTRUCTOR_PATH), LOOT_CONSTRUCTOR_BLOCK);
        class_2378.method_10230(class_2378.field_11142, id(LOOT_CONSTRUCTOR_PATH), LOOT_CONSTRUCTOR_BLOCK_ITEM);
        // A constructor reference is used instead of a lambda, so LootConstructorBlockEntity does
        // not receive a type from here.
        LOOT_CONSTRUCTOR_BLOCK_ENTITY = class_2378.method_10230(class_2378.field_11137, id(LOOT_CONSTRUCTOR_PATH),
            FabricBlockEntityTypeBuilder.create(LootConstructorBlockEntity::new, LOOT_CONSTRUCTOR_BLOCK).build(null));
    }

    //Register the ender fruit item.
    private void registerEnderFruitItem() {
        // The ender fruit has no block, so only its item is registered.
        class_2378.method_10230(class_2378.field_11142, id(ENDER_FRUIT_PATH), ENDER_FRUIT_ITEM);
    }

    //Register the mob porter and advanced mob porter items.
    private void registerMobPorterItem() {
        class_2378.method_10230(class_2378.field_11142, id(MOB_PORTER_PATH), MOB_PORTER_ITEM);
        class_2378.method_10230(class_2378.field_11142, id(ADVANCED_MOB_PORTER_PATH), ADVANCED_MOB_PORTER_ITEM);
    }

    //Set the included loot tables. Unused.
    private void setLootTables() {}

}
