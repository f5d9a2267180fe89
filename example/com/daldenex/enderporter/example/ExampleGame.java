/*
 * Runs the mod end to end as one scripted session and prints what each step produced. main reads
 * the entrypoint class names from fabric.mod.json, builds and initializes each one, then creates
 * one server, world and player, lays a row of blocks at y 63 and drives each mod block and item
 * through the helpers hold, place and use. One fruit stack links the porter, the plate and the
 * button in turn. The advanced mob porter that took the zombie is the one later used on the loot
 * constructor, so the steps only work in the order written.
 */
package com.daldenex.enderporter.example;

import com.daldenex.enderporter.EnderPorterMod;
import com.daldenex.enderporter.block.LootConstructorBlock;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_52;
import net.minecraft.class_5614;
import net.minecraft.class_827;
import net.minecraft.server.MinecraftServer;

/**
 * The start, on the stand-ins of stubs/: the loader's part (the entrypoints of fabric.mod.json,
 * main first) and then the game's, a player using each block and item once in a server world.
 */
public class ExampleGame {
    /**
     * The one hand that hold fills and that every use and placement passes on, so the stack last
     * given to hold is the one the next step works with.
     */
    private static final class_1268 HAND = class_1268.field_5808;

    public static void main(String[] args) throws Exception {
        // A missing resource makes getResourceAsStream return null, and the reader constructor
        // then throws. try-with-resources closes the reader after both entrypoint lists have run.
        try (Reader reader = new InputStreamReader(ExampleGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each listed class needs a public no-argument constructor and must implement
            // ModInitializer, or the reflective call or the cast fails. All of them run before any
            // client entrypoint.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            // Both arrays must be present under entrypoints, because a missing one gives null and
            // the loop throws.
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server);
        class_3222 player = new class_3222(world);
        // The player joins the world before any use, so the world's entity list holds it alongside
        // whatever the later steps spawn.
        world.method_8649(player);
        // Puts blocks at x 0, 2, 4, 6 and 8 on y 63. The porter sits on x 0, the plate on 2 and
        // the button on 4; the pig is released onto 6 and the loot constructor sits on 8.
        for (int x = 0; x < 10; x += 2) {
            world.method_8501(new class_2338(x, 63, 0), class_2246.field_10340.method_9564());
        }

        // The ender porter, placed from a named stack, and a dyed fruit linked at it, then eaten away from it.
        class_2338 porter = place(player, new class_1799(EnderPorterMod.ENDER_PORTER_BLOCK_ITEM).method_7977(class_2561.method_43470("Home")), 0);
        // Three fruits, and this same stack is held again below for the plate and the button
        // links.
        class_1799 fruit = hold(player, new class_1799(EnderPorterMod.ENDER_FRUIT_ITEM, 3));
        // The dye goes on before linking, because linking the porter is what tints the block from
        // the fruit, as the printed porter colour shows.
        fruit.method_7911("display").method_10569("color", 0xFF8000);
        use(player, porter);
        List<class_2561> tooltip = new ArrayList<>();
        // Fills the list with the fruit's tooltip lines and prints only the first, which after
        // linking carries the location name and the position.
        fruit.method_7909().method_7851(fruit, world, tooltip, null);
        System.out.println("Fruit linked: " + tooltip.get(0).getString() + "; porter colour " + color(world, porter));
        // Moves the player away first, so the position printed after eating shows the jump back: a
        // porter at 0, 64, 0 puts it at 0.5, 65, 0.5.
        player.method_20620(50, 64, 50);
        EnderPorterMod.ENDER_FRUIT_ITEM.method_7861(fruit, world, player);
        System.out.println("Fruit eaten: player at " + position(player) + ", " + fruit.method_7947() + " fruits left, cooling down " + player.method_7357().method_7904(EnderPorterMod.ENDER_FRUIT_ITEM));

        // The pressure plate, linked with the dyed fruit, stepped on.
        class_2338 plate = place(player, new class_1799(EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK_ITEM), 2);
        // The same stack, already linked to the porter, now links the plate.
        hold(player, fruit);
        use(player, plate);
        // Centres the player on the plate at 2.5, 64, 0.5, then calls the plate's method_9548
        // directly with the player, as a step onto it.
        player.method_20620(plate.method_10263() + 0.5, plate.method_10264(), plate.method_10260() + 0.5);
        ((class_2440) EnderPorterMod.ENDER_PRESSURE_PLATE_BLOCK).method_9548(world.method_8320(plate), world, plate, player);
        System.out.println("Plate stepped on: player at " + position(player) + "; plate colour " + color(world, plate));

        // The button, linked, then pressed with an empty hand.
        class_2338 button = place(player, new class_1799(EnderPorterMod.ENDER_BUTTON_BLOCK_ITEM), 4);
        hold(player, fruit);
        use(player, button);
        // An empty hand, so the next use presses the button instead of linking it again.
        hold(player, class_1799.field_8037);
        // Moved away first, so the printed position shows whether pressing teleported the player.
        player.method_20620(50, 64, 50);
        use(player, button);
        System.out.println("Button pressed: player at " + position(player) + ", button powered " + world.method_8320(button).method_11654(class_2269.field_10729));

        // The mob porters: a pig captured and released, a zombie refused by the basic porter and taken by the advanced one.
        class_1297 pig = spawn(world, class_1299.field_6093);
        class_1799 mobPorter = hold(player, new class_1799(EnderPorterMod.MOB_PORTER_ITEM));
        // method_7920 on the stack tries to capture the pig. The glint is read after the attempt,
        // so it reflects the loaded porter.
        System.out.println("Pig captured: " + mobPorter.method_7920(player, (class_1309) pig, HAND) + ", glint " + mobPorter.method_7909().method_7886(mobPorter));
        // Releases the pig onto the top face of the block at 6, 63, 0. The next line takes the
        // newest entity in the list as the released pig.
        mobPorter.method_7909().method_7884(new class_1838(player, HAND, new class_2338(6, 63, 0), class_2350.field_11036));
        System.out.println("Pig released: at " + position(world.method_27909().get(world.method_27909().size() - 1)));
        class_1297 zombie = spawn(world, class_1299.field_6051);
        // The basic porter is expected to refuse the zombie, which leaves the zombie in place for
        // the advanced porter.
        System.out.println("Zombie with the mob porter: " + mobPorter.method_7920(player, (class_1309) zombie, HAND));
        class_1799 advancedPorter = hold(player, new class_1799(EnderPorterMod.ADVANCED_MOB_PORTER_ITEM));
        System.out.println("Zombie with the advanced mob porter: " + advancedPorter.method_7920(player, (class_1309) zombie, HAND));

        // The loot constructor, loaded with the zombie and given a random tick, then drawn.
        class_1792 rottenFlesh = class_2378.method_10230(class_2378.field_11142, new class_2960("rotten_flesh"), new class_1792(new class_1792.class_1793()));
        // The zombie type's loot table is set to yield two of that item, which the random tick
        // below drops.
        server.method_3857().tables.put(class_1299.field_6051.method_16351(), new class_52(new class_1799(rottenFlesh, 2)));
        class_2338 constructor = place(player, new class_1799(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ITEM), 8);
        hold(player, advancedPorter);
        // Using the advanced porter, which now holds the zombie, on the constructor stores the
        // zombie type in it.
        advancedPorter.method_7909().method_7884(new class_1838(player, HAND, constructor, class_2350.field_11036));
        // Read once after loading. The FULL value printed later comes from this snapshot, not from
        // the state after the tick.
        class_2680 state = world.method_8320(constructor);
        ((LootConstructorBlock) EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK).method_9514(state, world, constructor, world.method_8409());
        // Prints only dropped item entities, each with its count, name and position.
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof class_1542 item) {
                System.out.println("Dropped: " + item.method_6983().method_7947() + " " + item.method_6983().method_7964().getString() + " at " + position(item));
            }
        }
        System.out.println("Loot constructor full: " + state.method_11654(LootConstructorBlock.FULL));
        // render draws the constructor once and returns the text renderer, whose drawn list holds
        // every label it wrote.
        System.out.println("Loot constructor labels: " + render(world.method_8321(constructor)).drawn);

        // Uses tint index 0 for the dyed fruit and for a fresh undyed one, printed in hex so the
        // two can be compared.
        System.out.println("Fruit colour: " + Integer.toHexString(ColorProviderRegistry.ITEM.get(EnderPorterMod.ENDER_FRUIT_ITEM).method_1704(fruit, 0))
            + ", plain fruit colour: " + Integer.toHexString(ColorProviderRegistry.ITEM.get(EnderPorterMod.ENDER_FRUIT_ITEM).method_1704(new class_1799(EnderPorterMod.ENDER_FRUIT_ITEM), 0)));
    }

    /**
     * Puts the stack in HAND and returns the same stack, so callers can chain on it or keep it.
     */
    private static class_1799 hold(class_1657 player, class_1799 stack) {
        player.method_6122(HAND, stack);
        return stack;
    }

    // Places the stack's block on top of the stone at (x, 63, 0).
    private static class_2338 place(class_1657 player, class_1799 stack, int x) {
        // Returns the position one above, where the block should land; nothing checks that the
        // placement happened.
        hold(player, stack).method_7909().method_7884(new class_1838(player, HAND, new class_2338(x, 63, 0), class_2350.field_11036));
        return new class_2338(x, 64, 0);
    }

    private static void use(class_1657 player, class_2338 pos) {
        class_2680 state = player.field_6002.method_8320(pos);
        // Cleared first, so any message printed comes from this use alone.
        player.lastActionBarMessage = null;
        // Calls the block's method_9534 with no hit result, then prints the block's registry id
        // and the returned value.
        System.out.println("Used " + class_2378.field_11146.method_10221(state.method_26204()) + ": " + state.method_26204().method_9534(state, player.field_6002, pos, player, HAND, null)
            + (player.lastActionBarMessage != null ? ", says " + player.lastActionBarMessage.getString() : ""));
    }

    /**
     * The entity is positioned and added to the world before it is returned.
     */
    private static class_1297 spawn(class_3218 world, class_1299<?> type) {
        class_1297 entity = type.method_5883(world);
        entity.method_20620(3.5, 64, 3.5);
        world.method_8649(entity);
        return entity;
    }

    private static String color(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Reads the block's colour provider at tint index 0 and prints the result in hex.
        return Integer.toHexString(ColorProviderRegistry.BLOCK.get(state.method_26204()).method_1697(state, world, pos, 0));
    }

    private static String position(class_1297 entity) {
        // x, y and z joined with commas, in that order.
        return entity.method_23317() + ", " + entity.method_23318() + ", " + entity.method_23321();
    }

    @SuppressWarnings("unchecked")
    private static class_327 render(class_2586 blockEntity) {
        class_327 textRenderer = new class_327();
        // Looks up the factory registered for this block entity's type and builds a renderer
        // around a fresh text renderer. It renders once, and the text renderer keeps what was
        // drawn for the caller to read.
        class_827<class_2586> renderer = ((class_5614<class_2586>) BlockEntityRendererRegistry.FACTORIES.get(blockEntity.method_11017())).method_32144(new class_5614.class_5615(textRenderer));
        renderer.method_3569(blockEntity, 0, new class_4587(), null, 0, 0);
        return textRenderer;
    }
}
