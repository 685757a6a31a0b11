/*
 * Builds the four talisman item stacks sold in the shop, one static factory per talisman, and each
 * factory follows the same steps. A factory makes a stack from a material supplied by ItemUtil,
 * hides its attributes and adds a hidden enchantment. It then reads a display name and up to
 * eleven description lines from the plugin configuration and passes each one through
 * LangUtil.color. Description lines are first inserted by position, and only afterwards are empty
 * ones removed; the order matters because removal shrinks the list that the positional inserts
 * depend on. No state is shared between calls, since each factory uses a fresh ShopItems instance
 * as scratch storage and returns a new stack.
 */
package me.lanverex.talismansreborn.items;

import java.util.ArrayList;
import java.util.List;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.util.ItemUtil;
import me.lanverex.talismansreborn.util.LangUtil;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Instances are never handed out; each static factory creates one only to hold the strings it
 * reads from the configuration for the length of that call.
 */
public class ShopItems {
    
    private String shop_warrior_item_name;
    private String shop_warrior_lore_0;
    private String shop_warrior_lore_1;
    private String shop_warrior_lore_2;
    private String shop_warrior_lore_3;
    private String shop_warrior_lore_4;
    private String shop_warrior_lore_5;
    private String shop_warrior_lore_6;
    private String shop_warrior_lore_7;
    private String shop_warrior_lore_8;
    private String shop_warrior_lore_9;
    private String shop_warrior_lore_10;
    
    /**
     * Health strings, filled from the shop-health-* keys by healthTalisman alone; the other
     * factories leave them null.
     */
    private String shop_health_item_name;
    private String shop_health_lore_0;
    private String shop_health_lore_1;
    private String shop_health_lore_2;
    private String shop_health_lore_3;
    private String shop_health_lore_4;
    private String shop_health_lore_5;
    private String shop_health_lore_6;
    private String shop_health_lore_7;
    private String shop_health_lore_8;
    private String shop_health_lore_9;
    private String shop_health_lore_10;
    
    /**
     * Flash strings for flashTalisman, one field per config key shop-flash-display and
     * shop-flash-description-0 to -10.
     */
    private String shop_flash_item_name;
    private String shop_flash_lore_0;
    private String shop_flash_lore_1;
    private String shop_flash_lore_2;
    private String shop_flash_lore_3;
    private String shop_flash_lore_4;
    private String shop_flash_lore_5;
    private String shop_flash_lore_6;
    private String shop_flash_lore_7;
    private String shop_flash_lore_8;
    private String shop_flash_lore_9;
    private String shop_flash_lore_10;
    
    /**
     * Ironskin strings, used only by ironskinTalisman; eleven lore fields cap the description at
     * eleven lines, so a twelfth description key in the configuration is never read.
     */
    private String shop_ironskin_item_name;
    private String shop_ironskin_lore_0;
    private String shop_ironskin_lore_1;
    private String shop_ironskin_lore_2;
    private String shop_ironskin_lore_3;
    private String shop_ironskin_lore_4;
    private String shop_ironskin_lore_5;
    private String shop_ironskin_lore_6;
    private String shop_ironskin_lore_7;
    private String shop_ironskin_lore_8;
    private String shop_ironskin_lore_9;
    private String shop_ironskin_lore_10;

    
    //WARRIOR TALISMAN
    public static ItemStack warriorTalisman() {
        
        // Builds a one-item stack of the warrior material chosen by ItemUtil; every call reads the
        // configuration again, so the stack reflects the values loaded at call time.
        ItemStack itemStack = new ItemStack(ItemUtil.warriorMaterial());
        ItemMeta meta = itemStack.getItemMeta();
        
        // Attribute modifiers are hidden from the tooltip, so only the name and lore set below are
        // shown.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // Infinity at level 10 is forced past its normal level limit by the true argument;
        // together with HIDE_ENCHANTS on the next line, the item shows the enchanted glint while
        // no enchantment line appears.
        meta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        
        // A fresh instance serves only as scratch storage for this call's strings, so nothing read
        // here leaks into other calls or other talismans.
        ShopItems playerItems = new ShopItems();
        // getString yields null when the key is absent and no default supplies it.
        playerItems.shop_warrior_item_name = Main.getInstance().getConfig().getString("shop-warrior-display");
        meta.setDisplayName(LangUtil.color(playerItems.shop_warrior_item_name));
        
        // A mutable ArrayList is needed because lines are inserted by index and later removed by
        // value.
        List<String> lore = new ArrayList<String>();
        
        //lore
        
        playerItems.shop_warrior_lore_0 = Main.getInstance().getConfig().getString("shop-warrior-description-0");
        // Keys run from description-0 to description-10, with key 0 read on the line above; all
        // eleven are read before any is added, because the add and remove passes below both
        // consult every field.
        playerItems.shop_warrior_lore_1 = Main.getInstance().getConfig().getString("shop-warrior-description-1");
        playerItems.shop_warrior_lore_2 = Main.getInstance().getConfig().getString("shop-warrior-description-2");
        playerItems.shop_warrior_lore_3 = Main.getInstance().getConfig().getString("shop-warrior-description-3");
        playerItems.shop_warrior_lore_4 = Main.getInstance().getConfig().getString("shop-warrior-description-4");
        playerItems.shop_warrior_lore_5 = Main.getInstance().getConfig().getString("shop-warrior-description-5");
        playerItems.shop_warrior_lore_6 = Main.getInstance().getConfig().getString("shop-warrior-description-6");
        playerItems.shop_warrior_lore_7 = Main.getInstance().getConfig().getString("shop-warrior-description-7");
        playerItems.shop_warrior_lore_8 = Main.getInstance().getConfig().getString("shop-warrior-description-8");
        playerItems.shop_warrior_lore_9 = Main.getInstance().getConfig().getString("shop-warrior-description-9");
        playerItems.shop_warrior_lore_10 = Main.getInstance().getConfig().getString("shop-warrior-description-10");
        // Each line goes in at the index equal to its key number, so a present key n needs the
        // list to already hold n entries, and present keys must run without gaps from 0. For
        // example, with keys 0 and 2 set and 1 absent, the list has size 1 when index 2 is
        // inserted, and ArrayList.add throws IndexOutOfBoundsException. Absent keys at the end are
        // simply skipped.
        if (playerItems.shop_warrior_lore_0 != null) {
            lore.add(0, LangUtil.color(playerItems.shop_warrior_lore_0));
        }
        if (playerItems.shop_warrior_lore_1 != null) {
            lore.add(1, LangUtil.color(playerItems.shop_warrior_lore_1));
        }
        if (playerItems.shop_warrior_lore_2 != null) {
            lore.add(2, LangUtil.color(playerItems.shop_warrior_lore_2));
        }
        if (playerItems.shop_warrior_lore_3 != null) {
            lore.add(3, LangUtil.color(playerItems.shop_warrior_lore_3));
        }
        if (playerItems.shop_warrior_lore_4 != null) {
            lore.add(4, LangUtil.color(playerItems.shop_warrior_lore_4));
        }
        if (playerItems.shop_warrior_lore_5 != null) {
            lore.add(5, LangUtil.color(playerItems.shop_warrior_lore_5));
        }
        if (playerItems.shop_warrior_lore_6 != null) {
            lore.add(6, LangUtil.color(playerItems.shop_warrior_lore_6));
        }
        if (playerItems.shop_warrior_lore_7 != null) {
            lore.add(7, LangUtil.color(playerItems.shop_warrior_lore_7));
        }
        if (playerItems.shop_warrior_lore_8 != null) {
            lore.add(8, LangUtil.color(playerItems.shop_warrior_lore_8));
        }
        if (playerItems.shop_warrior_lore_9 != null) {
            lore.add(9, LangUtil.color(playerItems.shop_warrior_lore_9));
        }
        if (playerItems.shop_warrior_lore_10 != null) {
            // The last slot, index 10, is reached only when all of keys 0 to 9 were present,
            // giving a lore of at most eleven lines.
            lore.add(10, LangUtil.color(playerItems.shop_warrior_lore_10));
        }

        
        // Empty lines are dropped only after every insert, because removing one earlier would
        // shrink the list and push later positional inserts past its size. Worked example: raw
        // values A, empty and B for keys 0 to 2 give [A, empty, B] after the inserts, and this
        // pass leaves [A, B], provided LangUtil.color returns an empty value unchanged.
        if (playerItems.shop_warrior_lore_0 != null && playerItems.shop_warrior_lore_0.equals("")) {
            // remove(Object) drops the first entry equal to the empty string and does nothing if
            // none matches; since all such entries are equal, which one goes does not matter, and
            // one removal per empty raw value clears as many as there were.
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_1 != null && playerItems.shop_warrior_lore_1.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_2 != null && playerItems.shop_warrior_lore_2.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_3 != null && playerItems.shop_warrior_lore_3.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_4 != null && playerItems.shop_warrior_lore_4.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_5 != null && playerItems.shop_warrior_lore_5.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_6 != null && playerItems.shop_warrior_lore_6.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_7 != null && playerItems.shop_warrior_lore_7.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_8 != null && playerItems.shop_warrior_lore_8.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_9 != null && playerItems.shop_warrior_lore_9.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_warrior_lore_10 != null && playerItems.shop_warrior_lore_10.equals("")) {
            lore.remove("");
        }
        
        // Replaces the item's lore; when no description key is set, the lore is an empty list.
        meta.setLore(lore);
        
        // The edits so far were made on the meta object only; they reach the stack once it is set
        // back here.
        itemStack.setItemMeta(meta);
        
        // Each call returns a new stack, so callers may change it without affecting later calls.
        return itemStack;
    }
    
    
    //HEALTH TALISMAN
    public static ItemStack healthTalisman() {
        
        // Same construction as the warrior talisman but with ItemUtil.healthMaterial and the
        // shop-health-* keys; the material is fixed at stack creation, before any meta is read.
        ItemStack itemStack = new ItemStack(ItemUtil.healthMaterial());
        ItemMeta meta = itemStack.getItemMeta();
        
        // These flags and the level-10 Infinity enchant match the other talismans, so all four
        // show the same glint with hidden attributes and enchantments.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        
        // Scratch instance for this call only; its warrior, flash and ironskin fields stay null.
        ShopItems playerItems = new ShopItems();
        playerItems.shop_health_item_name = Main.getInstance().getConfig().getString("shop-health-display");
        meta.setDisplayName(LangUtil.color(playerItems.shop_health_item_name));
        
        List<String> lore = new ArrayList<String>();
        
        //lore
        
        playerItems.shop_health_lore_0 = Main.getInstance().getConfig().getString("shop-health-description-0");
        playerItems.shop_health_lore_1 = Main.getInstance().getConfig().getString("shop-health-description-1");
        playerItems.shop_health_lore_2 = Main.getInstance().getConfig().getString("shop-health-description-2");
        playerItems.shop_health_lore_3 = Main.getInstance().getConfig().getString("shop-health-description-3");
        playerItems.shop_health_lore_4 = Main.getInstance().getConfig().getString("shop-health-description-4");
        playerItems.shop_health_lore_5 = Main.getInstance().getConfig().getString("shop-health-description-5");
        playerItems.shop_health_lore_6 = Main.getInstance().getConfig().getString("shop-health-description-6");
        playerItems.shop_health_lore_7 = Main.getInstance().getConfig().getString("shop-health-description-7");
        playerItems.shop_health_lore_8 = Main.getInstance().getConfig().getString("shop-health-description-8");
        playerItems.shop_health_lore_9 = Main.getInstance().getConfig().getString("shop-health-description-9");
        playerItems.shop_health_lore_10 = Main.getInstance().getConfig().getString("shop-health-description-10");
        // Positional inserts: entry n lands at index n only if keys 0 to n-1 were all present; a
        // gap puts an index beyond the list size, and the insert throws.
        if (playerItems.shop_health_lore_0 != null) {
            lore.add(0, LangUtil.color(playerItems.shop_health_lore_0));
        }
        if (playerItems.shop_health_lore_1 != null) {
            lore.add(1, LangUtil.color(playerItems.shop_health_lore_1));
        }
        if (playerItems.shop_health_lore_2 != null) {
            lore.add(2, LangUtil.color(playerItems.shop_health_lore_2));
        }
        if (playerItems.shop_health_lore_3 != null) {
            lore.add(3, LangUtil.color(playerItems.shop_health_lore_3));
        }
        if (playerItems.shop_health_lore_4 != null) {
            lore.add(4, LangUtil.color(playerItems.shop_health_lore_4));
        }
        if (playerItems.shop_health_lore_5 != null) {
            lore.add(5, LangUtil.color(playerItems.shop_health_lore_5));
        }
        if (playerItems.shop_health_lore_6 != null) {
            lore.add(6, LangUtil.color(playerItems.shop_health_lore_6));
        }
        if (playerItems.shop_health_lore_7 != null) {
            lore.add(7, LangUtil.color(playerItems.shop_health_lore_7));
        }
        if (playerItems.shop_health_lore_8 != null) {
            lore.add(8, LangUtil.color(playerItems.shop_health_lore_8));
        }
        if (playerItems.shop_health_lore_9 != null) {
            lore.add(9, LangUtil.color(playerItems.shop_health_lore_9));
        }
        if (playerItems.shop_health_lore_10 != null) {
            lore.add(10, LangUtil.color(playerItems.shop_health_lore_10));
        }

        
        // Runs after the inserts on purpose: each empty raw value removes one empty entry, so with
        // keys 0 and 1 both set to empty, the list [empty, empty] becomes [].
        if (playerItems.shop_health_lore_0 != null && playerItems.shop_health_lore_0.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_1 != null && playerItems.shop_health_lore_1.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_2 != null && playerItems.shop_health_lore_2.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_3 != null && playerItems.shop_health_lore_3.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_4 != null && playerItems.shop_health_lore_4.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_5 != null && playerItems.shop_health_lore_5.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_6 != null && playerItems.shop_health_lore_6.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_7 != null && playerItems.shop_health_lore_7.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_8 != null && playerItems.shop_health_lore_8.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_9 != null && playerItems.shop_health_lore_9.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_health_lore_10 != null && playerItems.shop_health_lore_10.equals("")) {
            lore.remove("");
        }

        
        // The lore ends up in key order with empty lines removed.
        meta.setLore(lore);
        
        // Applies the meta; without this the returned stack would carry none of the flags, name or
        // lore.
        itemStack.setItemMeta(meta);
        
        return itemStack;
    }

    
    //FLASH TALISMAN
    public static ItemStack flashTalisman() {
        
        // Flash talisman factory: material from ItemUtil.flashMaterial, name and lore from the
        // shop-flash-* keys, otherwise the same steps as the warrior factory.
        ItemStack itemStack = new ItemStack(ItemUtil.flashMaterial());
        ItemMeta meta = itemStack.getItemMeta();
        
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        
        ShopItems playerItems = new ShopItems();
        // The display key is shop-flash-display; a missing key gives null from getString.
        playerItems.shop_flash_item_name = Main.getInstance().getConfig().getString("shop-flash-display");
        meta.setDisplayName(LangUtil.color(playerItems.shop_flash_item_name));
        
        List<String> lore = new ArrayList<String>();
        
        //lore
        
        playerItems.shop_flash_lore_0 = Main.getInstance().getConfig().getString("shop-flash-description-0");
        // All eleven keys are read up front; the two passes below check each field again rather
        // than re-reading the configuration.
        playerItems.shop_flash_lore_1 = Main.getInstance().getConfig().getString("shop-flash-description-1");
        playerItems.shop_flash_lore_2 = Main.getInstance().getConfig().getString("shop-flash-description-2");
        playerItems.shop_flash_lore_3 = Main.getInstance().getConfig().getString("shop-flash-description-3");
        playerItems.shop_flash_lore_4 = Main.getInstance().getConfig().getString("shop-flash-description-4");
        playerItems.shop_flash_lore_5 = Main.getInstance().getConfig().getString("shop-flash-description-5");
        playerItems.shop_flash_lore_6 = Main.getInstance().getConfig().getString("shop-flash-description-6");
        playerItems.shop_flash_lore_7 = Main.getInstance().getConfig().getString("shop-flash-description-7");
        playerItems.shop_flash_lore_8 = Main.getInstance().getConfig().getString("shop-flash-description-8");
        playerItems.shop_flash_lore_9 = Main.getInstance().getConfig().getString("shop-flash-description-9");
        playerItems.shop_flash_lore_10 = Main.getInstance().getConfig().getString("shop-flash-description-10");
        // Skipping null fields only works for a trailing run of absent keys; an absent key
        // followed by a present one makes the later insert index exceed the list size.
        if (playerItems.shop_flash_lore_0 != null) {
            lore.add(0, LangUtil.color(playerItems.shop_flash_lore_0));
        }
        if (playerItems.shop_flash_lore_1 != null) {
            lore.add(1, LangUtil.color(playerItems.shop_flash_lore_1));
        }
        if (playerItems.shop_flash_lore_2 != null) {
            lore.add(2, LangUtil.color(playerItems.shop_flash_lore_2));
        }
        if (playerItems.shop_flash_lore_3 != null) {
            lore.add(3, LangUtil.color(playerItems.shop_flash_lore_3));
        }
        if (playerItems.shop_flash_lore_4 != null) {
            lore.add(4, LangUtil.color(playerItems.shop_flash_lore_4));
        }
        if (playerItems.shop_flash_lore_5 != null) {
            lore.add(5, LangUtil.color(playerItems.shop_flash_lore_5));
        }
        if (playerItems.shop_flash_lore_6 != null) {
            lore.add(6, LangUtil.color(playerItems.shop_flash_lore_6));
        }
        if (playerItems.shop_flash_lore_7 != null) {
            lore.add(7, LangUtil.color(playerItems.shop_flash_lore_7));
        }
        if (playerItems.shop_flash_lore_8 != null) {
            lore.add(8, LangUtil.color(playerItems.shop_flash_lore_8));
        }
        if (playerItems.shop_flash_lore_9 != null) {
            lore.add(9, LangUtil.color(playerItems.shop_flash_lore_9));
        }
        if (playerItems.shop_flash_lore_10 != null) {
            lore.add(10, LangUtil.color(playerItems.shop_flash_lore_10));
        }

        
        // Removal matches the colored entry against the empty string, so it takes effect only when
        // LangUtil.color leaves an empty value empty; otherwise remove finds nothing and the entry
        // stays.
        if (playerItems.shop_flash_lore_0 != null && playerItems.shop_flash_lore_0.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_1 != null && playerItems.shop_flash_lore_1.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_2 != null && playerItems.shop_flash_lore_2.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_3 != null && playerItems.shop_flash_lore_3.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_4 != null && playerItems.shop_flash_lore_4.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_5 != null && playerItems.shop_flash_lore_5.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_6 != null && playerItems.shop_flash_lore_6.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_7 != null && playerItems.shop_flash_lore_7.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_8 != null && playerItems.shop_flash_lore_8.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_9 != null && playerItems.shop_flash_lore_9.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_flash_lore_10 != null && playerItems.shop_flash_lore_10.equals("")) {
            lore.remove("");
        }

        
        // Sets the cleaned lore, whose size is the number of present keys minus the removed empty
        // entries; for example, 11 present with 2 empty gives 9 lines.
        meta.setLore(lore);
        
        itemStack.setItemMeta(meta);
        
        return itemStack;
    }
    
    
    //IRONSKIN TALISMAN
    public static ItemStack ironskinTalisman() {
        
        // Ironskin talisman factory using ItemUtil.ironskinMaterial and the shop-ironskin-* keys;
        // it has the same structure as the other three, so a change to one factory's steps must be
        // repeated in each.
        ItemStack itemStack = new ItemStack(ItemUtil.ironskinMaterial());
        ItemMeta meta = itemStack.getItemMeta();
        
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // Level 10 exceeds Infinity's normal maximum, which the true argument permits.
        meta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        
        // Only the ironskin fields of this throwaway instance are filled.
        ShopItems playerItems = new ShopItems();
        playerItems.shop_ironskin_item_name = Main.getInstance().getConfig().getString("shop-ironskin-display");
        meta.setDisplayName(LangUtil.color(playerItems.shop_ironskin_item_name));
        
        List<String> lore = new ArrayList<String>();
        
        //lore
        
        playerItems.shop_ironskin_lore_0 = Main.getInstance().getConfig().getString("shop-ironskin-description-0");
        playerItems.shop_ironskin_lore_1 = Main.getInstance().getConfig().getString("shop-ironskin-description-1");
        playerItems.shop_ironskin_lore_2 = Main.getInstance().getConfig().getString("shop-ironskin-description-2");
        playerItems.shop_ironskin_lore_3 = Main.getInstance().getConfig().getString("shop-ironskin-description-3");
        playerItems.shop_ironskin_lore_4 = Main.getInstance().getConfig().getString("shop-ironskin-description-4");
        playerItems.shop_ironskin_lore_5 = Main.getInstance().getConfig().getString("shop-ironskin-description-5");
        playerItems.shop_ironskin_lore_6 = Main.getInstance().getConfig().getString("shop-ironskin-description-6");
        playerItems.shop_ironskin_lore_7 = Main.getInstance().getConfig().getString("shop-ironskin-description-7");
        playerItems.shop_ironskin_lore_8 = Main.getInstance().getConfig().getString("shop-ironskin-description-8");
        playerItems.shop_ironskin_lore_9 = Main.getInstance().getConfig().getString("shop-ironskin-description-9");
        playerItems.shop_ironskin_lore_10 = Main.getInstance().getConfig().getString("shop-ironskin-description-10");
        // Insert pass for ironskin: the index equals the key number, so the configured lines keep
        // their numbered order.
        if (playerItems.shop_ironskin_lore_0 != null) {
            lore.add(0, LangUtil.color(playerItems.shop_ironskin_lore_0));
        }
        if (playerItems.shop_ironskin_lore_1 != null) {
            lore.add(1, LangUtil.color(playerItems.shop_ironskin_lore_1));
        }
        if (playerItems.shop_ironskin_lore_2 != null) {
            lore.add(2, LangUtil.color(playerItems.shop_ironskin_lore_2));
        }
        if (playerItems.shop_ironskin_lore_3 != null) {
            lore.add(3, LangUtil.color(playerItems.shop_ironskin_lore_3));
        }
        if (playerItems.shop_ironskin_lore_4 != null) {
            lore.add(4, LangUtil.color(playerItems.shop_ironskin_lore_4));
        }
        if (playerItems.shop_ironskin_lore_5 != null) {
            lore.add(5, LangUtil.color(playerItems.shop_ironskin_lore_5));
        }
        if (playerItems.shop_ironskin_lore_6 != null) {
            lore.add(6, LangUtil.color(playerItems.shop_ironskin_lore_6));
        }
        if (playerItems.shop_ironskin_lore_7 != null) {
            lore.add(7, LangUtil.color(playerItems.shop_ironskin_lore_7));
        }
        if (playerItems.shop_ironskin_lore_8 != null) {
            lore.add(8, LangUtil.color(playerItems.shop_ironskin_lore_8));
        }
        if (playerItems.shop_ironskin_lore_9 != null) {
            lore.add(9, LangUtil.color(playerItems.shop_ironskin_lore_9));
        }
        if (playerItems.shop_ironskin_lore_10 != null) {
            lore.add(10, LangUtil.color(playerItems.shop_ironskin_lore_10));
        }

        
        // The removal pass comes second, so that dropping an empty line cannot disturb the indexes
        // used by the insert pass above.
        if (playerItems.shop_ironskin_lore_0 != null && playerItems.shop_ironskin_lore_0.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_1 != null && playerItems.shop_ironskin_lore_1.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_2 != null && playerItems.shop_ironskin_lore_2.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_3 != null && playerItems.shop_ironskin_lore_3.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_4 != null && playerItems.shop_ironskin_lore_4.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_5 != null && playerItems.shop_ironskin_lore_5.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_6 != null && playerItems.shop_ironskin_lore_6.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_7 != null && playerItems.shop_ironskin_lore_7.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_8 != null && playerItems.shop_ironskin_lore_8.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_9 != null && playerItems.shop_ironskin_lore_9.equals("")) {
            lore.remove("");
        }
        if (playerItems.shop_ironskin_lore_10 != null && playerItems.shop_ironskin_lore_10.equals("")) {
            lore.remove("");
        }

        
        // Hands the finished lore to the meta, which still has to be set on the stack before it
        // shows.
        meta.setLore(lore);
        
        itemStack.setItemMeta(meta);
        
        // Returns a newly built stack; nothing is cached between calls.
        return itemStack;
    }
    
}
