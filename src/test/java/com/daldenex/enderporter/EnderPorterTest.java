/*
 * Checks the mod's registrations and each block's and item's behaviour by calling the game's
 * handlers directly, then asserting on positions, block states, NBT, messages and drawn text. Both
 * initializers run once for the whole class, so registries and render hooks are shared across
 * tests. Each test gets its own server, world and player as instance fields. Helpers place blocks
 * at (x, 64, 0) by using the held item on (x, 63, 0), link fruits by using them on a porter, and
 * reach the collision, random-tick, colour, predicate, tooltip and render hooks.
 */
package com.daldenex.enderporter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daldenex.enderporter.block.LootConstructorBlock;
import com.daldenex.enderporter.block.entity.EnderPorterBlockEntity;
import com.daldenex.enderporter.block.entity.LootConstructorBlockEntity;
import com.daldenex.enderporter.block.entity.PortingInterfaceBlockEntity;
import com.daldenex.enderporter.state.property.EnderPorterProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_52;
import net.minecraft.class_5614;
import net.minecraft.class_827;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod's blocks and items as the game runs them, on the stand-ins of stubs/, after the mod's
 * and the client's initializers.
 */
class EnderPorterTest {
    private static final class_1268 HAND = class_1268.field_5808;
    /**
     * JUnit builds a new instance for each test method, so these three are rebuilt every time and
     * entity lists never carry over between tests.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218(server);
    private final class_3222 player = new class_3222(world);

    /**
     * Runs once for the class, before any test reads a registry or a render hook.
     */
    @BeforeAll
    static void start() {
        new EnderPorterMod().onInitialize();
        new EnderPorterClient().onInitializeClient();
    }

    @Test
    void modStartRegistersBlocksItemsAndBlockEntityTypes() {
        // Each of the four block paths must appear in the block registry, the block-entity type
        // registry and the item registry.
        for (String path : List.of("ender_porter", "ender_pressure_plate", "ender_button", "loot_constructor")) {
            class_2960 id = EnderPorterMod.id(path);
            assertNotNull(class_2378.field_11146.method_10223(id), path);
            assertNotNull(class_2378.field_11137.method_10223(id), path);
            assertNotNull(class_2378.field_11142.method_10223(id), path);
        }
        // Looking up the full string enderporter:ender_porter finds the same block, which ties
        // EnderPorterMod.id to that namespace.
        assertEquals(EnderPorterMod.ENDER_PORTER_BLOCK, class_2378.field_11146.method_10223(new class_2960("enderporter:ender_porter")));
        assertEquals(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ENTITY, class_2378.field_11137.method_10223(EnderPorterMod.id("loot_constructor")));
        // The fruit and the two mob porters are checked only in the item registry here.
        assertEquals(EnderPorterMod.ENDER_FRUIT_ITEM, class_2378.field_11142.method_10223(EnderPorterMod.id("ender_fruit")));
        assertEquals(EnderPorterMod.MOB_PORTER_ITEM, class_2378.field_11142.method_10223(EnderPorterMod.id("mob_porter")));
        assertEquals(EnderPorterMod.ADVANCED_MOB_PORTER_ITEM, class_2378.field_11142.method_10223(EnderPorterMod.id("advanced_mob_porter")));
    }

    @Test
    void clientStartRegistersColoursPredicatesLayersAndRenderer() {
        assertNotNull(ColorProviderRegistry.ITEM.get(EnderPorterMod.ENDER_FRUIT_ITEM));
        // Each of the three tinted blocks needs a colour provider and the render layer from
        // method_23581.
        for (var block : List.of(EnderPorterMod.ENDER_PORTER_BLOCK, EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK, EnderPorterMod.ENDER_BUTTON_BLOCK)) {
            assertNotNull(ColorProviderRegistry.BLOCK.get(block));
            assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(block));
        }
        // Both mob porters need a model predicate under minecraft:full, which the full helper
        // reads.
        assertNotNull(FabricModelPredicateProviderRegistry.PROVIDERS.get(EnderPorterMod.MOB_PORTER_ITEM).get(new class_2960("minecraft", "full")));
        assertNotNull(FabricModelPredicateProviderRegistry.PROVIDERS.get(EnderPorterMod.ADVANCED_MOB_PORTER_ITEM).get(new class_2960("minecraft", "full")));
        assertNotNull(BlockEntityRendererRegistry.FACTORIES.get(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ENTITY));
    }

    @Test
    void porterKeepsPlacerAndNameAndLinksAndTintsByAFruit() {
        // The porter lands at 0, 64, 0, and its block entity must hold the player as owner and
        // Home as the location name.
        class_2338 porter = place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM).method_7977(class_2561.method_43470("Home")), 0);
        EnderPorterBlockEntity blockEntity = (EnderPorterBlockEntity) world.method_8321(porter);
        assertEquals(player.method_5667(), blockEntity.getOwner());
        assertEquals("Home", blockEntity.getLocationName());

        // Holds a green fruit; the following use of the porter links it.
        class_1799 fruit = fruit(0x00FF00);
        use(porter);
        class_2487 pos = fruit.method_7941("Pos");
        // The position is read back as doubles from the fruit's Pos compound.
        assertEquals(List.of(0.0, 64.0, 0.0), List.of(pos.method_10574("x"), pos.method_10574("y"), pos.method_10574("z")));
        assertEquals("Home", pos.method_10558("locationName"));
        // Green 255 maps to channel 8 and red and blue 0 map to 0. The block colour scales 8 back
        // to 0xFF, which gives 0x00FF00 again.
        assertEquals(0x00FF00, color(porter));
        assertEquals("block.enderporter.ender_porter.success", player.lastActionBarMessage.getString());
    }

    @Test
    void eatingALinkedFruitTeleportsOntoThePorterWithACooldown() {
        // Links a fresh single fruit to a porter at 0, 64, 0.
        class_1799 fruit = linkedFruit(place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM).method_7977(class_2561.method_43470("Home")), 0));
        // Moves the player well away, so only the teleport can bring it back.
        player.method_20620(40, 70, 40);
        EnderPorterMod.ENDER_FRUIT_ITEM.method_7861(fruit, world, player);
        // The porter at 0, 64, 0 plus 0.5, 1 and 0.5 gives 0.5, 65, 0.5.
        assertAt(player, 0.5, 65, 0.5);
        // The stack held one fruit, which is used up.
        assertEquals(0, fruit.method_7947());
        assertTrue(player.method_7357().method_7904(EnderPorterMod.ENDER_FRUIT_ITEM));
        // The linked tooltip shows the location name, then the block coordinates as whole numbers.
        assertEquals(List.of("Home: 0, 64, 0"), tooltip(fruit));
    }

    @Test
    void aMobSteppingOnALinkedPlateIsTeleportedAndADyedFruitTintsThePlate() {
        // An unnamed porter. The dye goes on after the fruit is linked, and linking the plate
        // takes its colour from that dye.
        class_1799 fruit = linkedFruit(place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM), 0));
        fruit.method_7911("display").method_10569("color", 0xFF1F80);
        class_2338 plate = place(new class_1799(EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ITEM), 2);
        player.method_6122(HAND, fruit);
        // Dye 0xFF1F80 splits into red 255, green 31 and blue 128, and blue 128 lands at channel
        // 4.
        use(plate);
        // A channel below 32 gives 0, 255 gives 8.
        assertEquals(List.of(8, 0, 4), List.of(state(plate, EnderPorterProperties.RED), state(plate, EnderPorterProperties.GREEN), state(plate, EnderPorterProperties.BLUE)));

        // The pig starts on the plate's centre, 2.5, 64, 0.5.
        class_1309 pig = spawn(class_1299.field_6093, 2.5, 64, 0.5);
        step(plate, pig);
        // It lands on the porter's top centre, just as the player does when eating.
        assertAt(pig, 0.5, 65, 0.5);
    }

    @Test
    void pressingALinkedButtonPowersItAndTeleports() {
        class_1799 fruit = linkedFruit(place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM), 0));
        class_2338 button = place(new class_1799(EnderPorterMod.ENDER_BUTTON_BLOCK_ITEM), 4);
        player.method_6122(HAND, fruit);
        use(button);
        // Linking with a fruit in hand leaves the button unpowered.
        assertFalse(world.method_8320(button).method_11654(class_2269.field_10729));
        player.method_6122(HAND, class_1799.field_8037);
        // With an empty hand, the use presses the button, powers it and teleports the player onto
        // the porter.
        use(button);
        assertTrue(world.method_8320(button).method_11654(class_2269.field_10729));
        assertAt(player, 0.5, 65, 0.5);
    }

    @Test
    void mobPorterCapturesAMobAndReleasesItBesideTheClickedFace() {
        class_1309 pig = spawn(class_1299.field_6093, 3, 64, 3);
        // Named, but the tooltip checked below shows only the key, not the name.
        class_1799 porter = new class_1799(EnderPorterMod.MOB_PORTER_ITEM).method_7977(class_2561.method_43470("Pig taxi"));
        player.method_6122(HAND, porter);
        // Capture returns field_5812 and removes the pig from the world.
        assertEquals(class_1269.field_5812, porter.method_7920(player, pig, HAND));
        assertTrue(pig.method_31481());
        assertTrue(EnderPorterMod.MOB_PORTER_ITEM.method_7886(porter));
        // The full predicate reads 1.0 while a mob is held and 0.0 after release.
        assertEquals(1.0F, full(porter));
        assertEquals(List.of("item.enderporter.mob_porter.mob"), tooltip(porter));

        // Using the loaded porter on the top face of 5, 63, 5 puts the pig at 5.5, 64.5, 5.5. The
        // newest entity in the list is taken as the released one.
        EnderPorterMod.MOB_PORTER_ITEM.method_7884(new class_1838(player, HAND, new class_2338(5, 63, 5), class_2350.field_11036));
        class_1297 released = world.method_27909().get(world.method_27909().size() - 1);
        assertEquals(class_1299.field_6093, released.method_5864());
        assertAt(released, 5.5, 64.5, 5.5);
        // The test expects player.field_6252 to be set by the release.
        assertTrue(player.field_6252);
        assertFalse(EnderPorterMod.MOB_PORTER_ITEM.method_7886(porter));
        assertEquals(0.0F, full(porter));
        assertEquals(List.of("item.enderporter.mob_porter.tooltip"), tooltip(porter));
    }

    @Test
    void onlyTheAdvancedPorterTakesAHostileMobAndAFullPorterTakesNoSecond() {
        class_1309 zombie = spawn(class_1299.field_6051, 3, 64, 3);
        class_1799 porter = new class_1799(EnderPorterMod.MOB_PORTER_ITEM);
        // The basic porter returns field_5814 for the zombie and leaves it in the world.
        assertEquals(class_1269.field_5814, porter.method_7920(player, zombie, HAND));
        assertFalse(zombie.method_31481());
        class_1799 advanced = new class_1799(EnderPorterMod.ADVANCED_MOB_PORTER_ITEM);
        assertEquals(class_1269.field_5812, advanced.method_7920(player, zombie, HAND));
        assertTrue(zombie.method_31481());

        class_1309 pig = spawn(class_1299.field_6093, 3, 64, 3);
        // A porter that already holds a mob leaves the pig in the world and keeps the zombie's id
        // under ported_mob.
        advanced.method_7920(player, pig, HAND);
        assertFalse(pig.method_31481());
        assertEquals("minecraft:zombie", advanced.method_7941("ported_mob").method_10558("id"));
    }

    @Test
    void unlinkedOrBrokenLinksTeleportNobodyAndTellThePlayer() {
        // Two unlinked fruits; eating one reports the unactivated key and leaves the tooltip at
        // its default.
        class_1799 fruit = new class_1799(EnderPorterMod.ENDER_FRUIT_ITEM, 2);
        EnderPorterMod.ENDER_FRUIT_ITEM.method_7861(fruit, world, player);
        assertEquals("block.enderporter.ender_porter.unactivated", player.lastActionBarMessage.getString());
        assertEquals(List.of("item.enderporter.ender_fruit.tooltip"), tooltip(fruit));

        class_2338 porter = place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM), 0);
        class_1799 linked = linkedFruit(porter);
        // Replacing the porter with field_10124's default state breaks the link. Eating then
        // reports missing, and no cooldown is started.
        world.method_8501(porter, class_2246.field_10124.method_9564());
        EnderPorterMod.ENDER_FRUIT_ITEM.method_7861(linked, world, player);
        assertEquals("block.enderporter.ender_porter.missing", player.lastActionBarMessage.getString());
        assertFalse(player.method_7357().method_7904(EnderPorterMod.ENDER_FRUIT_ITEM));

        class_2338 plate = place(new class_1799(EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ITEM), 2);
        // Stands the player on the unlinked plate before the step.
        player.method_20620(2.5, 64, 0.5);
        step(plate, player);
        assertEquals("block.enderporter.ender_pressure_plate.unactivated", player.lastActionBarMessage.getString());

        class_2338 button = place(new class_1799(EnderPorterMod.ENDER_BUTTON_BLOCK_ITEM), 4);
        // An empty hand presses the unlinked button rather than linking it.
        player.method_6122(HAND, class_1799.field_8037);
        use(button);
        assertEquals("block.enderporter.ender_button.unactivated", player.lastActionBarMessage.getString());
        // The player is still where it stood on the plate, so neither the plate nor the button
        // moved it.
        assertAt(player, 2.5, 64, 0.5);
    }

    @Test
    void blockColourScalesEachChannelFromEighths() {
        // Red stays at 8, green is set to 4 and blue to 0. 8 gives 0xFF, 4 gives 0x7F (127, about
        // half of 255) and 0 gives 0, so the colour is 0xFF7F00.
        class_2338 porter = place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM), 0);
        world.method_8501(porter, world.method_8320(porter).method_11657(EnderPorterProperties.GREEN, 4).method_11657(EnderPorterProperties.BLUE, 0));
        assertEquals(0xFF7F00, color(porter));
    }

    @Test
    void lootConstructorStoresAMobTypeDropsItsLootAndDrawsItsName() {
        // The pig's loot table, entities/pig, is set to yield two fruits.
        server.method_3857().tables.put(new class_2960("entities/pig"), new class_52(new class_1799(EnderPorterMod.ENDER_FRUIT_ITEM, 2)));
        class_2338 constructor = place(new class_1799(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ITEM), 6);
        class_1799 porter = new class_1799(EnderPorterMod.MOB_PORTER_ITEM);
        player.method_6122(HAND, porter);
        porter.method_7920(player, spawn(class_1299.field_6093, 3, 64, 3), HAND);
        // Using the loaded porter on the constructor stores the type and sets FULL, and the pig is
        // not put back into the world.
        EnderPorterMod.MOB_PORTER_ITEM.method_7884(new class_1838(player, HAND, constructor, class_2350.field_11036));
        assertTrue(world.method_8320(constructor).method_11654(LootConstructorBlock.FULL));
        assertTrue(world.method_27909().stream().noneMatch(entity -> entity.method_5864() == class_1299.field_6093));
        LootConstructorBlockEntity blockEntity = (LootConstructorBlockEntity) world.method_8321(constructor);
        // The update packet's NBT carries the type under entityTypeId.
        assertEquals("minecraft:pig", ((class_2622) blockEntity.method_38235()).method_11290().method_10558("entityTypeId"));

        // A random tick drops the loot as the newest entity: two fruits at 6.5, 65, 0.5, centred
        // one block above the constructor at 6, 64, 0.
        randomTick(constructor);
        class_1542 drop = (class_1542) world.method_27909().get(world.method_27909().size() - 1);
        assertEquals(2, drop.method_6983().method_7947());
        assertEquals(EnderPorterMod.ENDER_FRUIT_ITEM, drop.method_6983().method_7909());
        assertAt(drop, 6.5, 65, 0.5);
        // Every label drawn is the pig's translation key in black, and one render draws it four
        // times.
        assertEquals(List.of(Map.entry("entity.minecraft.pig", 0x000000)), render(blockEntity).drawn.stream().distinct().toList());
        assertEquals(4, render(blockEntity).drawn.size());
    }

    @Test
    void lootConstructorWithNoOrAnUnknownTypeDropsNothingAndDrawsEmpty() {
        class_2338 constructor = place(new class_1799(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ITEM), 6);
        LootConstructorBlockEntity blockEntity = (LootConstructorBlockEntity) world.method_8321(constructor);
        // An empty id and an unregistered one both drop nothing and draw Empty in white first.
        // Because nothing spawns, the empty-world check still holds on the second pass.
        for (String id : List.of("", "minecraft:unknown")) {
            blockEntity.setEntityTypeId(id);
            randomTick(constructor);
            assertTrue(world.method_27909().isEmpty());
            assertEquals(Map.entry("Empty", 0xFFFFFF), render(blockEntity).drawn.get(0));
        }
    }

    @Test
    void blockEntitiesReadBackWhatTheyWrite() {
        class_2338 porter = place(new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM).method_7977(class_2561.method_43470("Home")), 0);
        EnderPorterBlockEntity enderPorter = new EnderPorterBlockEntity(porter, world.method_8320(porter));
        // Reads the placed porter's written NBT into a separate block entity at the same position.
        enderPorter.method_11014(world.method_8321(porter).method_38244());
        assertEquals("Home", enderPorter.getLocationName());
        assertEquals(player.method_5667(), enderPorter.getOwner());
        // Reading NBT from an ownerless porter clears the owner, so reading replaces fields rather
        // than merging into them.
        enderPorter.method_11014(new EnderPorterBlockEntity(porter, world.method_8320(porter)).method_38244());
        assertNull(enderPorter.getOwner());

        // Built with a null state. setXYZ marks the link as set, and that survives the write and
        // read.
        PortingInterfaceBlockEntity plate = new PortingInterfaceBlockEntity(EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ENTITY, porter, null);
        plate.setXYZ(new class_2338(-3, 70, 12));
        PortingInterfaceBlockEntity readPlate = new PortingInterfaceBlockEntity(EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ENTITY, porter, null);
        readPlate.method_11014(plate.method_38244());
        assertTrue(readPlate.isSet());
        assertEquals(new class_2338(-3, 70, 12), readPlate.getXYZ());

        // The entity type id must survive the same write and read.
        LootConstructorBlockEntity constructor = new LootConstructorBlockEntity(porter, null);
        constructor.setEntityTypeId("minecraft:pig");
        LootConstructorBlockEntity readConstructor = new LootConstructorBlockEntity(porter, null);
        readConstructor.method_11014(constructor.method_38244());
        assertEquals("minecraft:pig", readConstructor.getEntityTypeId());
    }

    // Places the stack's block on top of (x, 63, 0), as the player would by using it there.
    private class_2338 place(class_1799 stack, int x) {
        // Fills HAND, then uses the item on the top face. The helper returns the position above
        // without checking that anything was placed.
        player.method_6122(HAND, stack);
        stack.method_7909().method_7884(new class_1838(player, HAND, new class_2338(x, 63, 0), class_2350.field_11036));
        return new class_2338(x, 64, 0);
    }

    /**
     * Ignores the returned result. Tests check the world, the stack or the action-bar message
     * instead.
     */
    private void use(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9534(state, world, pos, player, HAND, null);
    }

    /**
     * A single dyed fruit, put in hand and left unlinked.
     */
    private class_1799 fruit(int color) {
        class_1799 fruit = new class_1799(EnderPorterMod.ENDER_FRUIT_ITEM);
        fruit.method_7911("display").method_10569("color", color);
        player.method_6122(HAND, fruit);
        return fruit;
    }

    /**
     * A fresh single undyed fruit, linked by using it on the block at porter, which must be an
     * ender porter for the link to happen.
     */
    private class_1799 linkedFruit(class_2338 porter) {
        class_1799 fruit = new class_1799(EnderPorterMod.ENDER_FRUIT_ITEM);
        player.method_6122(HAND, fruit);
        use(porter);
        return fruit;
    }

    /**
     * The cast to class_1309 limits this to the types the tests pass, a pig or a zombie.
     */
    private class_1309 spawn(class_1299<?> type, double x, double y, double z) {
        class_1309 entity = (class_1309) type.method_5883(world);
        entity.method_20620(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * An entity not in the world is added first. Then the plate's method_9548 is called directly
     * as a step onto it.
     */
    private void step(class_2338 plate, class_1309 entity) {
        if (!world.method_27909().contains(entity)) {
            world.method_8649(entity);
        }
        ((class_2440) EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK).method_9548(world.method_8320(plate), world, plate, entity);
    }

    /**
     * Calls the constructor's method_9514 with the world's own random source.
     */
    private void randomTick(class_2338 pos) {
        ((LootConstructorBlock) EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK).method_9514(world.method_8320(pos), world, pos, world.method_8409());
    }

    private int state(class_2338 pos, class_2758 property) {
        return world.method_8320(pos).method_11654(property);
    }

    /**
     * Reads the block's colour provider at tint index 0.
     */
    private int color(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return ColorProviderRegistry.BLOCK.get(state.method_26204()).method_1697(state, world, pos, 0);
    }

    /**
     * Reads the full predicate with null world and entity and a seed of 0.
     */
    private static float full(class_1799 stack) {
        return FabricModelPredicateProviderRegistry.PROVIDERS.get(stack.method_7909()).get(new class_2960("full")).method_27878(stack, null, null, 0);
    }

    /**
     * Collects the tooltip lines with a null context and turns each into its string.
     */
    private List<String> tooltip(class_1799 stack) {
        List<class_2561> tooltip = new ArrayList<>();
        stack.method_7909().method_7851(stack, world, tooltip, null);
        return tooltip.stream().map(class_2561::getString).toList();
    }

    /**
     * Same as the example's render: one pass, then the text renderer holds everything drawn.
     */
    @SuppressWarnings("unchecked")
    private static class_327 render(class_2586 blockEntity) {
        class_327 textRenderer = new class_327();
        class_827<class_2586> renderer = ((class_5614<class_2586>) BlockEntityRendererRegistry.FACTORIES.get(blockEntity.method_11017())).method_32144(new class_5614.class_5615(textRenderer));
        renderer.method_3569(blockEntity, 0, new class_4587(), null, 0, 0);
        return textRenderer;
    }

    /**
     * Compares all three coordinates at once, as exact doubles.
     */
    private static void assertAt(class_1297 entity, double x, double y, double z) {
        assertEquals(List.of(x, y, z), List.of(entity.method_23317(), entity.method_23318(), entity.method_23321()));
    }
}
