/*
 * Opens the talisman shop for /talismans-shop. It first checks that the sender is a player, holds
 * talismansreborn.player.shop and has an empty slot; on any failure it replies with a configured
 * message and returns true. It then puts the four ShopItems display items into the shared static
 * InventoryUtil.talismansShop, pads the other empty slots with glass panes and opens the menu with
 * a sound. PlayerClickShopEvent handles purchases from that same inventory, so every player sees
 * one shared menu object.
 */
package me.lanverex.talismansreborn.menus.shop;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.items.ShopItems;
import me.lanverex.talismansreborn.util.InventoryUtil;
import me.lanverex.talismansreborn.util.LangUtil;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandTalismansShop implements CommandExecutor {

    private Main plugin;
    /**
     * Static and replaced on each run; it keeps only the last player who passed the sender check.
     */
    public static Player p;

    public CommandTalismansShop(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (label.equalsIgnoreCase("talismans-shop")) {

            //Checking if sender is a player
            if (!(sender instanceof Player)) {
                sender.sendMessage(LangUtil.color(plugin.getConfig().getString("when-console-runs-command")));
                return true;
            }

            //Getting player
            p = (Player) sender;

            //Checking if player has permission
            if (!p.hasPermission("talismansreborn.player.shop")) {
                p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-perms")));
                return true;
            }

            //Checking if player has enough room in his inventory
            if (p.getInventory().firstEmpty() == -1) {
                // This check only gates opening the menu; PlayerClickShopEvent tests free space
                // again before each purchase.
                p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-inventory-space")));
                return true;
            }

            //Adding items to menu
            InventoryUtil.talismansShop.setItem(1, ShopItems.ironskinTalisman());
            // These slots get ShopItems, not PlayerItems. The click handler picks the purchase by
            // the clicked item's material, so each entry needs the material its case there
            // expects, and the buyer receives the PlayerItems version.
            InventoryUtil.talismansShop.setItem(3, ShopItems.flashTalisman());
            InventoryUtil.talismansShop.setItem(5, ShopItems.healthTalisman());
            InventoryUtil.talismansShop.setItem(7, ShopItems.warriorTalisman());

            //Adding design
            for (int emptySlot = 0; emptySlot < InventoryUtil.talismansShop.getSize(); emptySlot++) {
                // Fills only null or AIR slots, leaving the four shop entries in place; panes laid
                // on an earlier run are found and kept.
                if (InventoryUtil.talismansShop.getItem(emptySlot) == null ||
                        InventoryUtil.talismansShop.getItem(emptySlot).getType().equals(Material.AIR)) {
                    InventoryUtil.talismansShop.setItem(emptySlot, guiPlaceholder());
                }
            }

            // Pitch 1 here, against pitch 2 on a successful purchase.
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 1f);
            p.openInventory(InventoryUtil.talismansShop);
            return true;

        }

        // Returning false for other labels lets Bukkit send the usage text.
        return false;

    }

    /**
     * Same pane as the admin picker's; its material has no case in PlayerClickShopEvent, so
     * clicking it only cancels.
     */
    private ItemStack guiPlaceholder() {
        ItemStack itemStack = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(LangUtil.color("&f&l|"));
        itemStack.setItemMeta(meta);
        return itemStack;
    }

}
