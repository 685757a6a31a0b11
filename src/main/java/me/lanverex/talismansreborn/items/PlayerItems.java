/*
 * Builds four talisman ItemStacks (flash, health, warrior, iron-skin) from the plugin config. Each
 * static factory follows the same steps. It picks a material from ItemUtil, adds one attribute
 * modifier that only applies in the off hand, adds a hidden level-10 enchantment, and sets a
 * colored display name and up to eleven lore lines read from "<type>-description-0" to "-10". It
 * then tags the meta with a per-type persistent-data string and writes the meta back. Calls share
 * no state: each one makes its own PlayerItems as a scratch holder and rereads the config, so
 * every call reflects the config as it is loaded at that moment.
 */
package me.lanverex.talismansreborn.items;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.util.ItemUtil;
import me.lanverex.talismansreborn.util.LangUtil;

import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * Instances are only created inside the static factories below, one per call, to hold the strings
 * read for a single item; nothing outside those methods reads the fields.
 */
public class PlayerItems {

    /**
     * Flash strings: the display name and lore keys "flash-description-0" to "-10". They are
     * filled only by flashTalisman and hold null where the config has no value for a key.
     */
    private String flash_item_name;
    private String flash_lore_0;
    private String flash_lore_1;
    private String flash_lore_2;
    private String flash_lore_3;
    private String flash_lore_4;
    private String flash_lore_5;
    private String flash_lore_6;
    private String flash_lore_7;
    private String flash_lore_8;
    private String flash_lore_9;
    private String flash_lore_10;
    /**
     * Health strings, filled only by healthTalisman from "health-display" and
     * "health-description-0" to "-10"; absent keys leave them null.
     */
    private String health_item_name;
    private String health_lore_0;
    private String health_lore_1;
    private String health_lore_2;
    private String health_lore_3;
    private String health_lore_4;
    private String health_lore_5;
    private String health_lore_6;
    private String health_lore_7;
    private String health_lore_8;
    private String health_lore_9;
    private String health_lore_10;
    /**
     * Iron-skin strings, filled only by ironskinTalisman from "ironskin-display" and
     * "ironskin-description-0" to "-10"; absent keys leave them null.
     */
    private String ironskin_item_name;
    private String ironskin_lore_0;
    private String ironskin_lore_1;
    private String ironskin_lore_2;
    private String ironskin_lore_3;
    private String ironskin_lore_4;
    private String ironskin_lore_5;
    private String ironskin_lore_6;
    private String ironskin_lore_7;
    private String ironskin_lore_8;
    private String ironskin_lore_9;
    private String ironskin_lore_10;
    /**
     * Warrior strings, filled only by warriorTalisman from "warrior-display" and
     * "warrior-description-0" to "-10"; absent keys leave them null.
     */
    private String warrior_item_name;
    private String warrior_lore_0;
    private String warrior_lore_1;
    private String warrior_lore_2;
    private String warrior_lore_3;
    private String warrior_lore_4;
    private String warrior_lore_5;
    private String warrior_lore_6;
    private String warrior_lore_7;
    private String warrior_lore_8;
    private String warrior_lore_9;
    private String warrior_lore_10;


    /**
     * Returns a new flash talisman on each call. The meta is edited as a detached copy and only
     * lands on the stack at the final setItemMeta, so every change must come before that line.
     */
    public static ItemStack flashTalisman() {
        // The material comes from ItemUtil, so the item type can differ between calls if whatever
        // ItemUtil reads changes.
        ItemStack item = new ItemStack(ItemUtil.flashMaterial());
        ItemMeta itemMeta = item.getItemMeta();
        // ADD_SCALAR adds amount times the base value, so 0.75 raises a base movement speed of 0.1
        // by 0.075 to 0.175. The modifier only counts while the item is in the off hand, and a
        // random UUID gives each generated item its own modifier id.
        AttributeModifier mod = new AttributeModifier(UUID.randomUUID(), "generic.movmentSpeed", 0.75,
                AttributeModifier.Operation.ADD_SCALAR, EquipmentSlot.OFF_HAND);
        itemMeta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, mod);
        // Keeps the speed bonus off the tooltip, so the lore lines are the only visible
        // description.
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // Passing true lifts the level cap, so level 10 is accepted; HIDE_ENCHANTS on the next
        // line keeps the enchantment out of the tooltip while the item still counts as enchanted.
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // A fresh holder per call means two concurrent or repeated calls never see each other's
        // strings.
        PlayerItems fItems = new PlayerItems();
        {
            // getString returns null when the key is absent and no default is set; the name is
            // colored before use.
            fItems.flash_item_name = Main.getInstance().getConfig().getString("flash-display");
            itemMeta.setDisplayName(LangUtil.color(fItems.flash_item_name));
            List<String> itemLore = new ArrayList<>();
            // All eleven keys are read before any lore is built, so the later null and empty
            // checks compare against the raw config text, not the colored text.
            fItems.flash_lore_0 = Main.getInstance().getConfig().getString("flash-description-0");
            fItems.flash_lore_1 = Main.getInstance().getConfig().getString("flash-description-1");
            fItems.flash_lore_2 = Main.getInstance().getConfig().getString("flash-description-2");
            fItems.flash_lore_3 = Main.getInstance().getConfig().getString("flash-description-3");
            fItems.flash_lore_4 = Main.getInstance().getConfig().getString("flash-description-4");
            fItems.flash_lore_5 = Main.getInstance().getConfig().getString("flash-description-5");
            fItems.flash_lore_6 = Main.getInstance().getConfig().getString("flash-description-6");
            fItems.flash_lore_7 = Main.getInstance().getConfig().getString("flash-description-7");
            fItems.flash_lore_8 = Main.getInstance().getConfig().getString("flash-description-8");
            fItems.flash_lore_9 = Main.getInstance().getConfig().getString("flash-description-9");
            fItems.flash_lore_10 = Main.getInstance().getConfig().getString("flash-description-10");

            // Each present line is inserted at its own number. ArrayList only accepts an index up
            // to the current size, so keys must be present without gaps from 0 upward. For
            // example, if only descriptions 0 and 2 exist, add(2, ...) runs on a list of size 1
            // and throws IndexOutOfBoundsException.
            if(fItems.flash_lore_0 != null)
                itemLore.add(0, LangUtil.color(fItems.flash_lore_0));

            if(fItems.flash_lore_1 != null)
                itemLore.add(1, LangUtil.color(fItems.flash_lore_1));

            if(fItems.flash_lore_2 != null)
                itemLore.add(2, LangUtil.color(fItems.flash_lore_2));

            if(fItems.flash_lore_3 != null)
                itemLore.add(3, LangUtil.color(fItems.flash_lore_3));

            if(fItems.flash_lore_4 != null)
                itemLore.add(4, LangUtil.color(fItems.flash_lore_4));

            if(fItems.flash_lore_5 != null)
                itemLore.add(5, LangUtil.color(fItems.flash_lore_5));

            if(fItems.flash_lore_6 != null)
                itemLore.add(6, LangUtil.color(fItems.flash_lore_6));

            if(fItems.flash_lore_7 != null)
                itemLore.add(7, LangUtil.color(fItems.flash_lore_7));

            if(fItems.flash_lore_8 != null)
                itemLore.add(8, LangUtil.color(fItems.flash_lore_8));

            if(fItems.flash_lore_9 != null)
                itemLore.add(9, LangUtil.color(fItems.flash_lore_9));

            // With all eleven keys present, the list holds eleven lines in key order, indices 0 to
            // 10.
            if(fItems.flash_lore_10 != null)
                itemLore.add(10, LangUtil.color(fItems.flash_lore_10));

            // For every key whose raw config value is empty, one element equal to "" is removed
            // from the list: the first such element. Three blank keys therefore trigger three
            // removals. When the colored line no longer equals "", or has already been removed,
            // List.remove finds nothing and the list is left unchanged.
            if(fItems.flash_lore_0 != null) {
                if (fItems.flash_lore_0.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_1 != null) {
                if (fItems.flash_lore_1.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_2 != null) {
                if (fItems.flash_lore_2.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_3 != null) {
                if (fItems.flash_lore_3.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_4 != null) {
                if (fItems.flash_lore_4.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_5 != null) {
                if (fItems.flash_lore_5.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_6 != null) {
                if (fItems.flash_lore_6.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_7 != null) {
                if (fItems.flash_lore_7.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_8 != null) {
                if (fItems.flash_lore_8.equals("")) {
                    itemLore.remove("");
                }
            }
            if(fItems.flash_lore_9 != null) {
                if (fItems.flash_lore_9.equals("")) {
                    itemLore.remove("");
                }
            }
            // This last pass runs only after all adds, so removals cannot shift an index an
            // earlier add depended on.
            if(fItems.flash_lore_10 != null) {
                if (fItems.flash_lore_10.equals("")) {
                    itemLore.remove("");
                }
            }

            // The stored tag value is the colored form of a fixed string; only its presence under
            // the key below ties the item to its type.
            String flashTalismanData = LangUtil.color("THIS IS FLASH TALISMAN DATA");
            PersistentDataContainer data = itemMeta.getPersistentDataContainer();
            // The key is namespaced by the plugin, so the "flashData" name does not collide with
            // other plugins' tags. Each talisman type uses its own key name, which lets a reader
            // of the container tell the types apart.
            data.set(new NamespacedKey(Main.getPlugin(), "flashData"), PersistentDataType.STRING, flashTalismanData);

            // The lore is set after the removals so blank config lines do not show as empty rows.
            // A list emptied by the removals gives an item with no lore lines.
            itemMeta.setLore(itemLore);
            // Writes the edited copy back. The name, lore, modifier, enchantment and data tag set
            // above only reach the returned stack through this call.
            item.setItemMeta(itemMeta);
        }
        return item;
    }

    public static ItemStack healthTalisman() {
        ItemStack item = new ItemStack(ItemUtil.healthMaterial());
        ItemMeta itemMeta = item.getItemMeta();
        // ADD_NUMBER adds the amount directly, so a base max health of 20 becomes 40 while the
        // item is in the off hand.
        AttributeModifier mod = new AttributeModifier(UUID.randomUUID(), "generic.maxHealth", 20,
                AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.OFF_HAND);
        itemMeta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, mod);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // Scratch holder for this call's health strings only.
        PlayerItems hItems = new PlayerItems();
        {
            hItems.health_item_name = Main.getInstance().getConfig().getString("health-display");
            itemMeta.setDisplayName(LangUtil.color(hItems.health_item_name));
            List<String> itemLore = new ArrayList<>();
            // Absent keys give null and are skipped below; an empty value is added and then
            // removed in the cleanup pass.
            hItems.health_lore_0 = Main.getInstance().getConfig().getString("health-description-0");
            hItems.health_lore_1 = Main.getInstance().getConfig().getString("health-description-1");
            hItems.health_lore_2 = Main.getInstance().getConfig().getString("health-description-2");
            hItems.health_lore_3 = Main.getInstance().getConfig().getString("health-description-3");
            hItems.health_lore_4 = Main.getInstance().getConfig().getString("health-description-4");
            hItems.health_lore_5 = Main.getInstance().getConfig().getString("health-description-5");
            hItems.health_lore_6 = Main.getInstance().getConfig().getString("health-description-6");
            hItems.health_lore_7 = Main.getInstance().getConfig().getString("health-description-7");
            hItems.health_lore_8 = Main.getInstance().getConfig().getString("health-description-8");
            hItems.health_lore_9 = Main.getInstance().getConfig().getString("health-description-9");
            hItems.health_lore_10 = Main.getInstance().getConfig().getString("health-description-10");

            if(hItems.health_lore_0 != null)
                itemLore.add(0, LangUtil.color(hItems.health_lore_0));

            if(hItems.health_lore_1 != null)
                itemLore.add(1, LangUtil.color(hItems.health_lore_1));

            if(hItems.health_lore_2 != null)
                itemLore.add(2, LangUtil.color(hItems.health_lore_2));

            if(hItems.health_lore_3 != null)
                itemLore.add(3, LangUtil.color(hItems.health_lore_3));

            if(hItems.health_lore_4 != null)
                itemLore.add(4, LangUtil.color(hItems.health_lore_4));

            if(hItems.health_lore_5 != null)
                itemLore.add(5, LangUtil.color(hItems.health_lore_5));

            if(hItems.health_lore_6 != null)
                itemLore.add(6, LangUtil.color(hItems.health_lore_6));

            if(hItems.health_lore_7 != null)
                itemLore.add(7, LangUtil.color(hItems.health_lore_7));

            if(hItems.health_lore_8 != null)
                itemLore.add(8, LangUtil.color(hItems.health_lore_8));

            if(hItems.health_lore_9 != null)
                itemLore.add(LangUtil.color(hItems.health_lore_9));

            if(hItems.health_lore_10 != null)
                itemLore.add(LangUtil.color(hItems.health_lore_10));

            // Same cleanup as in flashTalisman: each blank raw value removes at most one element
            // equal to "", always the first one found.
            if(hItems.health_lore_0 != null) {
                if (hItems.health_lore_0.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_1 != null) {
                if (hItems.health_lore_1.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_2 != null) {
                if (hItems.health_lore_2.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_3 != null) {
                if (hItems.health_lore_3.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_4 != null) {
                if (hItems.health_lore_4.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_5 != null) {
                if (hItems.health_lore_5.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_6 != null) {
                if (hItems.health_lore_6.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_7 != null) {
                if (hItems.health_lore_7.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_8 != null) {
                if (hItems.health_lore_8.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_9 != null) {
                if (hItems.health_lore_9.equals("")) {
                    itemLore.remove("");
                }
            }
            if(hItems.health_lore_10 != null) {
                if (hItems.health_lore_10.equals("")) {
                    itemLore.remove("");
                }
            }

            // The per-type tag value, stored under the "healthData" key below.
            String healthTalismanData = LangUtil.color("THIS IS HEALTH TALISMAN DATA");
            PersistentDataContainer data = itemMeta.getPersistentDataContainer();
            // The distinct "healthData" key is what separates a health talisman from the other
            // three types in the persistent data.
            data.set(new NamespacedKey(Main.getPlugin(), "healthData"), PersistentDataType.STRING, healthTalismanData);

            // Lore is set after the cleanup; the meta is then copied back onto the stack, which
            // must happen last.
            itemMeta.setLore(itemLore);
            item.setItemMeta(itemMeta);
        }
        return item;
    }

    /**
     * Builds the warrior talisman with the same steps and indexed lore adds as flashTalisman, but
     * with the warrior keys and an attack-damage bonus.
     */
    public static ItemStack warriorTalisman() {
        ItemStack item = new ItemStack(ItemUtil.warriorMaterial());
        ItemMeta itemMeta = item.getItemMeta();
        // ADD_SCALAR adds half the base value, so a base attack damage of 1.0 becomes 1.5 while
        // the item is held in the off hand.
        AttributeModifier mod = new AttributeModifier(UUID.randomUUID(), "generic.attackDamage", 0.5,
                AttributeModifier.Operation.ADD_SCALAR, EquipmentSlot.OFF_HAND);
        itemMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, mod);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // Scratch holder for this call's warrior strings only.
        PlayerItems wItems = new PlayerItems();
        {
            wItems.warrior_item_name = Main.getInstance().getConfig().getString("warrior-display");
            itemMeta.setDisplayName(LangUtil.color(wItems.warrior_item_name));
            List<String> itemLore = new ArrayList<>();
            // Reads all eleven warrior lore keys first; null means the key is absent.
            wItems.warrior_lore_0 = Main.getInstance().getConfig().getString("warrior-description-0");
            wItems.warrior_lore_1 = Main.getInstance().getConfig().getString("warrior-description-1");
            wItems.warrior_lore_2 = Main.getInstance().getConfig().getString("warrior-description-2");
            wItems.warrior_lore_3 = Main.getInstance().getConfig().getString("warrior-description-3");
            wItems.warrior_lore_4 = Main.getInstance().getConfig().getString("warrior-description-4");
            wItems.warrior_lore_5 = Main.getInstance().getConfig().getString("warrior-description-5");
            wItems.warrior_lore_6 = Main.getInstance().getConfig().getString("warrior-description-6");
            wItems.warrior_lore_7 = Main.getInstance().getConfig().getString("warrior-description-7");
            wItems.warrior_lore_8 = Main.getInstance().getConfig().getString("warrior-description-8");
            wItems.warrior_lore_9 = Main.getInstance().getConfig().getString("warrior-description-9");
            wItems.warrior_lore_10 = Main.getInstance().getConfig().getString("warrior-description-10");

            // Indexed inserts, as in flashTalisman: keys must be present without gaps from 0,
            // because add at an index past the list size throws IndexOutOfBoundsException.
            if(wItems.warrior_lore_0 != null)
                itemLore.add(0, LangUtil.color(wItems.warrior_lore_0));

            if(wItems.warrior_lore_1 != null)
                itemLore.add(1, LangUtil.color(wItems.warrior_lore_1));

            if(wItems.warrior_lore_2 != null)
                itemLore.add(2, LangUtil.color(wItems.warrior_lore_2));

            if(wItems.warrior_lore_3 != null)
                itemLore.add(3, LangUtil.color(wItems.warrior_lore_3));

            if(wItems.warrior_lore_4 != null)
                itemLore.add(4, LangUtil.color(wItems.warrior_lore_4));

            if(wItems.warrior_lore_5 != null)
                itemLore.add(5, LangUtil.color(wItems.warrior_lore_5));

            if(wItems.warrior_lore_6 != null)
                itemLore.add(6, LangUtil.color(wItems.warrior_lore_6));

            if(wItems.warrior_lore_7 != null)
                itemLore.add(7, LangUtil.color(wItems.warrior_lore_7));

            if(wItems.warrior_lore_8 != null)
                itemLore.add(8, LangUtil.color(wItems.warrior_lore_8));

            if(wItems.warrior_lore_9 != null)
                itemLore.add(9, LangUtil.color(wItems.warrior_lore_9));

            if(wItems.warrior_lore_10 != null)
                itemLore.add(10, LangUtil.color(wItems.warrior_lore_10));

            // Each blank raw value removes at most one element equal to ""; the first match goes
            // each time.
            if(wItems.warrior_lore_0 != null) {
                if (wItems.warrior_lore_0.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_1 != null) {
                if (wItems.warrior_lore_1.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_2 != null) {
                if (wItems.warrior_lore_2.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_3 != null) {
                if (wItems.warrior_lore_3.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_4 != null) {
                if (wItems.warrior_lore_4.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_5 != null) {
                if (wItems.warrior_lore_5.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_6 != null) {
                if (wItems.warrior_lore_6.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_7 != null) {
                if (wItems.warrior_lore_7.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_8 != null) {
                if (wItems.warrior_lore_8.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_9 != null) {
                if (wItems.warrior_lore_9.equals("")) {
                    itemLore.remove("");
                }
            }
            if(wItems.warrior_lore_10 != null) {
                if (wItems.warrior_lore_10.equals("")) {
                    itemLore.remove("");
                }
            }

            // The per-type tag value, stored under "warriorData" below.
            String warriorTalismanData = LangUtil.color("THIS IS WARRIOR TALISMAN DATA");
            PersistentDataContainer data = itemMeta.getPersistentDataContainer();
            // "warriorData" is the key that marks this stack as a warrior talisman in its
            // persistent data.
            data.set(new NamespacedKey(Main.getPlugin(), "warriorData"), PersistentDataType.STRING, warriorTalismanData);

            // The lore is applied after removals, then the meta is written back.
            itemMeta.setLore(itemLore);
            item.setItemMeta(itemMeta);
        }
        return item;
    }

    /**
     * Builds the iron-skin talisman with the same steps and indexed lore adds as flashTalisman,
     * but with the iron-skin keys and a flat armor bonus.
     */
    public static ItemStack ironskinTalisman() {
        ItemStack item = new ItemStack(ItemUtil.ironskinMaterial());
        ItemMeta itemMeta = item.getItemMeta();
        // ADD_NUMBER adds 7 armor points directly; a player with 0 armor shows 7 while holding the
        // item in the off hand.
        AttributeModifier mod = new AttributeModifier(UUID.randomUUID(), "generic.armor", 7,
                AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.OFF_HAND);
        itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, mod);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // Scratch holder for this call's iron-skin strings only.
        PlayerItems iItems = new PlayerItems();
        {
            iItems.ironskin_item_name = Main.getInstance().getConfig().getString("ironskin-display");
            itemMeta.setDisplayName(LangUtil.color(iItems.ironskin_item_name));
            List<String> itemLore = new ArrayList<>();
            // Reads all eleven "ironskin-description" keys before building lore, so the cleanup
            // checks see the raw text.
            iItems.ironskin_lore_0 = Main.getInstance().getConfig().getString("ironskin-description-0");
            iItems.ironskin_lore_1 = Main.getInstance().getConfig().getString("ironskin-description-1");
            iItems.ironskin_lore_2 = Main.getInstance().getConfig().getString("ironskin-description-2");
            iItems.ironskin_lore_3 = Main.getInstance().getConfig().getString("ironskin-description-3");
            iItems.ironskin_lore_4 = Main.getInstance().getConfig().getString("ironskin-description-4");
            iItems.ironskin_lore_5 = Main.getInstance().getConfig().getString("ironskin-description-5");
            iItems.ironskin_lore_6 = Main.getInstance().getConfig().getString("ironskin-description-6");
            iItems.ironskin_lore_7 = Main.getInstance().getConfig().getString("ironskin-description-7");
            iItems.ironskin_lore_8 = Main.getInstance().getConfig().getString("ironskin-description-8");
            iItems.ironskin_lore_9 = Main.getInstance().getConfig().getString("ironskin-description-9");
            iItems.ironskin_lore_10 = Main.getInstance().getConfig().getString("ironskin-description-10");

            // Each present line goes to its own index. A missing earlier key makes a later add
            // throw, because ArrayList rejects an index greater than its size.
            if(iItems.ironskin_lore_0 != null)
                itemLore.add(0, LangUtil.color(iItems.ironskin_lore_0));

            if(iItems.ironskin_lore_1 != null)
                itemLore.add(1, LangUtil.color(iItems.ironskin_lore_1));

            if(iItems.ironskin_lore_2 != null)
                itemLore.add(2, LangUtil.color(iItems.ironskin_lore_2));

            if(iItems.ironskin_lore_3 != null)
                itemLore.add(3, LangUtil.color(iItems.ironskin_lore_3));

            if(iItems.ironskin_lore_4 != null)
                itemLore.add(4, LangUtil.color(iItems.ironskin_lore_4));

            if(iItems.ironskin_lore_5 != null)
                itemLore.add(5, LangUtil.color(iItems.ironskin_lore_5));

            if(iItems.ironskin_lore_6 != null)
                itemLore.add(6, LangUtil.color(iItems.ironskin_lore_6));

            if(iItems.ironskin_lore_7 != null)
                itemLore.add(7, LangUtil.color(iItems.ironskin_lore_7));

            if(iItems.ironskin_lore_8 != null)
                itemLore.add(8, LangUtil.color(iItems.ironskin_lore_8));

            if(iItems.ironskin_lore_9 != null)
                itemLore.add(9, LangUtil.color(iItems.ironskin_lore_9));

            if(iItems.ironskin_lore_10 != null)
                itemLore.add(10, LangUtil.color(iItems.ironskin_lore_10));

            // For each blank raw value, one removal of the first element equal to ""; it does
            // nothing if no element matches.
            if(iItems.ironskin_lore_0 != null) {
                if (iItems.ironskin_lore_0.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_1 != null) {
                if (iItems.ironskin_lore_1.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_2 != null) {
                if (iItems.ironskin_lore_2.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_3 != null) {
                if (iItems.ironskin_lore_3.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_4 != null) {
                if (iItems.ironskin_lore_4.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_5 != null) {
                if (iItems.ironskin_lore_5.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_6 != null) {
                if (iItems.ironskin_lore_6.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_7 != null) {
                if (iItems.ironskin_lore_7.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_8 != null) {
                if (iItems.ironskin_lore_8.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_9 != null) {
                if (iItems.ironskin_lore_9.equals("")) {
                    itemLore.remove("");
                }
            }
            if(iItems.ironskin_lore_10 != null) {
                if (iItems.ironskin_lore_10.equals("")) {
                    itemLore.remove("");
                }
            }

            // The per-type tag value; the key name below carries the type.
            String ironSkinTalismanData = LangUtil.color("THIS IS IRON-SKIN TALISMAN DATA");
            PersistentDataContainer data = itemMeta.getPersistentDataContainer();
            // "ironskinData" is the key that identifies this stack as an iron-skin talisman in its
            // persistent data.
            data.set(new NamespacedKey(Main.getPlugin(), "ironskinData"), PersistentDataType.STRING, ironSkinTalismanData);

            // Lore is set after cleanup; the data tag and lore reach the stack only through the
            // setItemMeta on the next line.
            itemMeta.setLore(itemLore);
            item.setItemMeta(itemMeta);
        }
        // A new stack with a fresh modifier UUID is returned on each call, so two iron-skin
        // talismans differ in that id.
        return item;
    }
}
