/*
 * Holds two shared nine-slot menus, built once when the class is first loaded, whose titles come
 * from config text run through LangUtil.color.
 */
package me.lanverex.talismansreborn.util;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.menus.admin.CommandTalismansGet;
import me.lanverex.talismansreborn.menus.shop.CommandTalismansShop;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public abstract class InventoryUtil {

    /**
     * The holder is read from CommandTalismansGet.p only at class load, and Main.getInstance()
     * must already return a loaded plugin by then.
     */
    public static Inventory talismansPicker = Bukkit.createInventory(CommandTalismansGet.p, 9, LangUtil.color(Main.getInstance().getConfig().getString("admin-menu-name")));
    public static Inventory talismansShop = Bukkit.createInventory(CommandTalismansShop.p, 9, LangUtil.color(Main.getInstance().getConfig().getString("shop-name")));

}
