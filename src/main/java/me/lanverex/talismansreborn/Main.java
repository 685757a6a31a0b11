/*
 * Bukkit plugin entry point that stores itself in static fields, requires a Vault economy provider
 * (disabling itself otherwise), writes the default config, wires two commands and three listeners,
 * then registers four shaped crafting recipes. Each recipe builder overwrites the shared item, key
 * and recipe fields before returning, so those fields hold only the most recently built recipe.
 * Static getters expose the economy and the plugin to other classes.
 */
package me.lanverex.talismansreborn;

import me.lanverex.talismansreborn.items.PlayerItems;
import me.lanverex.talismansreborn.listeners.JoinMetaSet;
import me.lanverex.talismansreborn.menus.admin.AdminClickEvent;
import me.lanverex.talismansreborn.menus.admin.CommandTalismansGet;
import me.lanverex.talismansreborn.menus.shop.CommandTalismansShop;
import me.lanverex.talismansreborn.menus.shop.PlayerClickShopEvent;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Stays null until setupEconomy finds a provider, so getEconomy returns null before onEnable
     * or when setup fails.
     */
    private static Economy econ = null;
    /**
     * Cleared in onDisable, while plugin is not, so after disabling getInstance returns null but
     * getPlugin still returns this object.
     */
    private static Main instance;
    private static Main plugin;
    /**
     * Scratch fields shared by the four recipe builders; each call replaces all three.
     */
    private ItemStack item;
    private NamespacedKey key;
    private ShapedRecipe recipe;

    public static Main getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        System.out.println("[Talismans] Starting Up...");
        instance = this;
        plugin = this;
        // The economy check runs first; on failure the early return means no config, commands,
        // listeners or recipes are registered.
        if (!setupEconomy()) {
            System.out.println("[Talismans] No economy plugin found, disabling Talismans!");
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
        getConfig().options().copyDefaults();
        // Writes the bundled config.yml only when no config file exists yet, so existing edits are
        // kept.
        saveDefaultConfig();

        getCommand("talismans-get").setExecutor(new CommandTalismansGet(this));
        getServer().getPluginManager().registerEvents(new AdminClickEvent(this), this);
        getCommand("talismans-shop").setExecutor(new CommandTalismansShop(this));
        getServer().getPluginManager().registerEvents(new PlayerClickShopEvent(this), this);
        getServer().getPluginManager().registerEvents(new JoinMetaSet(), this);

        // Each builder call creates a fresh recipe object, so the four additions do not share
        // state despite the shared fields.
        Bukkit.addRecipe(FlashTalismanRecipe());
        Bukkit.addRecipe(HealthTalismanRecipe());
        Bukkit.addRecipe(IronSkinTalismanRecipe());
        Bukkit.addRecipe(WarriorTalismanRecipe());

    }
    @Override
    public void onDisable() {
        System.out.println("[Talismans&7] Shutting Down...");
        instance = null;
    }

    /**
     * Returns false in two cases: the Vault plugin is absent, or Vault is present but no Economy
     * service is registered.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return true;
    }

    public static Economy getEconomy() {
        return econ;
    }

    public static Main getInstance() {
        return instance;
    }

    /**
     * The grid maps letters to ingredients, so here the corners take redstone torches, top and
     * bottom centre take redstone, left and right centre take blaze powder, and the middle takes
     * sugar.
     */
    public ShapedRecipe FlashTalismanRecipe() {

        item = new ItemStack(PlayerItems.flashTalisman());

        key = new NamespacedKey(this, "flash_talisman");

        recipe = new ShapedRecipe(key, item);

        recipe.shape("XYX",
                      "ZMZ",
                      "XYX");

        recipe.setIngredient('X', Material.REDSTONE_TORCH);
        recipe.setIngredient('Y', Material.REDSTONE);
        recipe.setIngredient('Z', Material.BLAZE_POWDER);
        recipe.setIngredient('M', Material.SUGAR);

        return recipe;
    }
    public ShapedRecipe HealthTalismanRecipe() {

        item = new ItemStack(PlayerItems.healthTalisman());

        key = new NamespacedKey(this, "health_talisman");

        recipe = new ShapedRecipe(key, item);

        recipe.shape("XYX",
                     "ZMZ",
                     "XYX");

        recipe.setIngredient('X', Material.GOLDEN_APPLE);
        recipe.setIngredient('Y', Material.GLISTERING_MELON_SLICE);
        recipe.setIngredient('Z', Material.MELON_SLICE);
        recipe.setIngredient('M', Material.RABBIT_FOOT);

        return recipe;

    }
    public ShapedRecipe IronSkinTalismanRecipe() {

        item = new ItemStack(PlayerItems.ironskinTalisman());

        // Each recipe key is distinct within this plugin's namespace; reusing a key would collide
        // when the recipe is added.
        key = new NamespacedKey(this, "is_talisman");

        recipe = new ShapedRecipe(key, item);

        // Unlike the first two recipes, Y fills all four edge centres, so only three ingredient
        // letters are needed.
        recipe.shape("XYX",
                     "YMY",
                     "XYX");

        recipe.setIngredient('X', Material.IRON_NUGGET);
        recipe.setIngredient('Y', Material.IRON_BLOCK);
        recipe.setIngredient('M', Material.IRON_INGOT);

        return recipe;

    }
    public ShapedRecipe WarriorTalismanRecipe() {

        item = new ItemStack(PlayerItems.warriorTalisman());

        key = new NamespacedKey(this, "warrior_talisman");

        recipe = new ShapedRecipe(key, item);

        recipe.shape("XYX",
                "YMY",
                "XYX");

        // Corners take diamond swords, edge centres iron swords, and the centre magma cream.
        recipe.setIngredient('X', Material.DIAMOND_SWORD);
        recipe.setIngredient('Y', Material.IRON_SWORD);
        recipe.setIngredient('M', Material.MAGMA_CREAM);

        return recipe;

    }
}
