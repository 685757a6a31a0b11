/*
 * Starts StandInServer over a fresh temporary folder, with the build's compiled classes as the
 * plug-in, and drives the plug-in through console lines such as join, perm, cmd, click, money,
 * fill, reload and recipes. Each test first calls start, which may write a config.yml beforehand,
 * and then calls run, whose returned lines are what the server printed for that batch alone. The
 * player and menu helpers look players up on the running server, so they only work after start.
 * The checks cover what was printed, the items in players' inventories and the items in open
 * menus.
 */
package me.lanverex.talismansreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Runs the plug-in as the stand-in server loads it, from the build's own classes and resources, and acts
 * through the server's console as players do.
 */
class TalismansTest {

    /**
     * Granted through the perm console line; the refusal tests show the first opens the
     * talismans-get picker and the second the talismans-shop menu.
     */
    private static final String ADMIN = "talismansreborn.admin.get";
    private static final String SHOP = "talismansreborn.player.shop";

    /**
     * JUnit gives each test its own empty directory, so a config.yml written or saved in one test
     * never reaches another.
     */
    @TempDir
    Path folder;

    /**
     * Every player message and console print goes into this one buffer, which run clears before
     * each batch.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private StandInServer server;

    /** Starts the server; the given YAML, if any, is the admin's plugins/Talismans/config.yml. */
    private void start(boolean economy, String config) throws IOException {
        if (config != null) {
            writeConfig(config);
        }
        // Auto-flush makes each printed line reach the buffer at once; the economy flag decides
        // whether an economy is on offer, which enablingNeedsAnEconomy shows the plug-in needs.
        server = new StandInServer(folder.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8),
                economy, List.of(new File("target/classes")));
        server.start();
    }

    private void writeConfig(String config) throws IOException {
        Path file = folder.resolve("plugins/Talismans/config.yml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, config);
    }

    /** Runs console lines and returns what they printed. */
    private List<String> run(String... lines) {
        // Without this reset, text from earlier lines would stay in the buffer and could make a
        // later contains check pass on stale output.
        output.reset();
        for (String line : lines) {
            server.execute(line);
        }
        // Output that printed nothing gives an empty list, which is what the recipes check without
        // an economy expects.
        return output.toString(StandardCharsets.UTF_8).lines().toList();
    }

    private Player player(String name) {
        return server.getPlayer(name);
    }

    private Inventory menu(String name) {
        // The menu is the top inventory of the current view; with no menu open this is the
        // player's own crafting view instead.
        return player(name).getOpenInventory().getTopInventory();
    }

    @Test
    void enablingNeedsAnEconomy() throws IOException {
        start(true, null);
        run("join alice", "perm alice " + ADMIN, "perm alice " + SHOP);
        assertTrue(run("cmd alice talismans-get").contains("[alice] opens menu §8Talismans"));
        assertTrue(run("cmd alice talismans-shop").contains("[alice] opens menu §8Talismans Shop"));
        assertEquals(4, run("recipes").size());
        // With no config given, the plug-in writes its own config.yml on enabling.
        assertTrue(Files.exists(folder.resolve("plugins/Talismans/config.yml")));

        // The second start reuses the same folder, so the config.yml saved by the first run is
        // still present.
        server.stop();
        output.reset();
        start(false, null);
        run("join bob", "perm bob " + ADMIN, "perm bob " + SHOP);
        // Commands answer as unknown, and recipes print nothing, so without an economy the plug-in
        // ends up not enabled.
        assertEquals(List.of("[bob] Unknown command. Type \"/help\" for help."), run("cmd bob talismans-get"));
        assertEquals(List.of("[bob] Unknown command. Type \"/help\" for help."), run("cmd bob talismans-shop"));
        assertEquals(List.of(), run("recipes"));
    }

    @Test
    void pickerShowsTheFourTalismansBetweenPanes() throws IOException {
        start(true, null);
        run("join alice", "perm alice " + ADMIN);
        run("cmd alice talismans-get");
        Inventory picker = menu("alice");
        assertEquals("§8Talismans", picker.getTitle());
        Map<Integer, String> names = Map.of(1, "§f§lIron Skin Talisman", 3, "§b§lFlash Talisman",
                5, "§c§lHealth Talisman", 7, "§6§lWarrior Talisman");
        // Checks every slot, so any slot other than 1, 3, 5 and 7 must hold a black pane; for
        // example, slots 0, 2, 4 and 6 must all be panes.
        for (int slot = 0; slot < picker.getSize(); slot++) {
            ItemStack item = picker.getItem(slot);
            if (names.containsKey(slot)) {
                assertEquals(names.get(slot), item.getItemMeta().getDisplayName());
            } else {
                assertEquals(Material.BLACK_STAINED_GLASS_PANE, item.getType());
            }
        }
    }

    @Test
    void pickerRefusesConsoleUnpermittedAndFullInventory() throws IOException {
        start(true, null);
        // Order matters: fill runs after bob's permission is granted, so bob is refused only
        // because his inventory has no empty slot.
        run("join alice", "join bob", "perm bob " + ADMIN, "fill bob");
        assertEquals(List.of("[console] §cOnly players can use this command."), run("cmd console talismans-get"));
        assertEquals(List.of("[alice] §cYou do not have permission to do that."), run("cmd alice talismans-get"));
        assertEquals(List.of("[bob] §cYour inventory is full."), run("cmd bob talismans-get"));
    }

    @Test
    void pickerClickGivesTheTalisman() throws IOException {
        start(true, null);
        run("join alice", "perm alice " + ADMIN, "cmd alice talismans-get");
        // The click is cancelled, so the picker keeps its item and alice receives a copy in her
        // first empty slot, 0.
        assertTrue(run("click alice 3 left").contains("[alice] click cancelled"));

        ItemStack talisman = player("alice").getInventory().getItem(0);
        assertEquals(Material.SUGAR, talisman.getType());
        assertEquals("§b§lFlash Talisman", talisman.getItemMeta().getDisplayName());
        // The Flash talisman adds 0.75 as a scalar to movement speed while it sits in the off
        // hand.
        AttributeModifier modifier = talisman.getItemMeta().getAttributeModifiers().get(Attribute.GENERIC_MOVEMENT_SPEED).get(0);
        assertEquals(0.75, modifier.getAmount());
        assertEquals(AttributeModifier.Operation.ADD_SCALAR, modifier.getOperation());
        assertEquals(EquipmentSlot.OFF_HAND, modifier.getSlot());
    }

    @Test
    void shopOpensWithShopItems() throws IOException {
        // Only the flash shop name is set here; the & code becomes §, and slot 5 keeps its default
        // name, so unset keys fall back to the defaults.
        start(true, "shop-flash-display: '&aBuy Flash'\n");
        run("join alice");
        assertEquals(List.of("[alice] §cYou do not have permission to do that."), run("cmd alice talismans-shop"));
        run("perm alice " + SHOP, "cmd alice talismans-shop");
        assertEquals("§8Talismans Shop", menu("alice").getTitle());
        assertEquals("§aBuy Flash", menu("alice").getItem(3).getItemMeta().getDisplayName());
        assertEquals("§c§lHealth Talisman", menu("alice").getItem(5).getItemMeta().getDisplayName());
    }

    @Test
    void shopClickBuysOrShowsThePrice() throws IOException {
        start(true, null);
        // Flash costs 1000, so a balance of 1500 covers one purchase and leaves 500, which is too
        // little for a second.
        run("join alice", "perm alice " + SHOP, "money alice 1500", "cmd alice talismans-shop");
        assertTrue(run("click alice 3 left").contains("[alice] §aThank you for your purchase!"));
        assertEquals(List.of("alice has 500.0"), run("money alice"));
        assertEquals("§b§lFlash Talisman", player("alice").getInventory().getItem(0).getItemMeta().getDisplayName());

        List<String> refused = run("click alice 3 left");
        // The refusal also closes the shop; the balance stays at 500 and slot 1 stays empty.
        assertEquals(List.of("[alice] §cYou do not have enough money.", "[alice] closes menu §8Talismans Shop"), refused.subList(0, 2));
        assertEquals(List.of("alice has 500.0"), run("money alice"));
        assertNull(player("alice").getInventory().getItem(1));

        run("cmd alice talismans-shop");
        // A right click only reports the price and buys nothing.
        assertTrue(run("click alice 3 right").contains("[alice] §eThe Flash Talisman costs §a$1000.0"));

        // A talisman in her own inventory is no shop item, and a full inventory takes no money.
        run("money alice 1500", "click alice 9 left", "fill alice");
        // The refusal happens before any withdrawal: the balance stays at 1500, and slot 1 still
        // holds the stone that fill placed there.
        assertTrue(run("click alice 3 left").contains("[alice] §cYour inventory is full."));
        assertEquals(List.of("alice has 1500.0"), run("money alice"));
        assertEquals(Material.STONE, player("alice").getInventory().getItem(1).getType());
    }

    @Test
    void joinRenewsTalismansFromTheConfig() throws IOException {
        start(true, null);
        // Health lands in slot 0, and fill then puts stone in the other empty slots.
        run("join alice", "perm alice " + ADMIN, "cmd alice talismans-get", "click alice 5 left", "fill alice");
        writeConfig("health-display: '&4Vitality'\nhealth-description-0: '&7New lore'\n");
        // Reloading alone leaves the talisman in her inventory as it was; it is renewed only when
        // she rejoins.
        run("reload");
        Inventory inventory = player("alice").getInventory();
        assertEquals("§c§lHealth Talisman", inventory.getItem(0).getItemMeta().getDisplayName());

        run("quit alice", "join alice");
        assertEquals("§4Vitality", inventory.getItem(0).getItemMeta().getDisplayName());
        // Only description-0 was overridden, so the second lore line still comes from the
        // defaults.
        assertEquals(List.of("§7New lore", "§7for §c10 §7extra hearts."), inventory.getItem(0).getItemMeta().getLore());
        assertEquals(Material.STONE, inventory.getItem(1).getType());
        // The stone in slot 1 is left untouched by the renewal and still has no display name.
        assertNull(inventory.getItem(1).getItemMeta().getDisplayName());
    }

    @Test
    void loreFollowsTheKeysAndDropsBlankLines() throws IOException {
        // The warrior lore reads keys 0, 1 and 2 in order; the blank key 1 is dropped and the
        // uncoloured key 2 is kept as written, giving ["§7first", "third"].
        start(true, "warrior-description-0: '&7first'\nwarrior-description-1: ''\nwarrior-description-2: 'third'\n"
                + "shop-warrior-description-0: ''\nshop-warrior-description-1: '&7second'\n");
        run("join alice", "perm alice " + ADMIN, "perm alice " + SHOP, "cmd alice talismans-get", "click alice 7 left");
        assertEquals(List.of("§7first", "third"), player("alice").getInventory().getItem(0).getItemMeta().getLore());
        run("cmd alice talismans-shop");
        assertEquals(List.of("§7second"), menu("alice").getItem(7).getItemMeta().getLore());
    }

    @Test
    void recipesGiveTheTalismans() throws IOException {
        start(true, null);
        // Each line gives the recipe key, whose namespace is the plug-in name in lower case, then
        // the three rows, each symbol's ingredient, and the result's material and name.
        assertEquals(List.of(
                "talismans:flash_talisman XYX/ZMZ/XYX X=REDSTONE_TORCH Y=REDSTONE Z=BLAZE_POWDER M=SUGAR -> SUGAR §b§lFlash Talisman",
                "talismans:health_talisman XYX/ZMZ/XYX X=GOLDEN_APPLE Y=GLISTERING_MELON_SLICE Z=MELON_SLICE M=RABBIT_FOOT"
                        + " -> RABBIT_FOOT §c§lHealth Talisman",
                "talismans:is_talisman XYX/YMY/XYX X=IRON_NUGGET Y=IRON_BLOCK M=IRON_INGOT -> IRON_INGOT §f§lIron Skin Talisman",
                "talismans:warrior_talisman XYX/YMY/XYX X=DIAMOND_SWORD Y=IRON_SWORD M=MAGMA_CREAM -> MAGMA_CREAM §6§lWarrior Talisman"),
                run("recipes"));
    }
}
