/*
 * Opens the admin talisman picker for /talismans-get. The sender must be a player, hold
 * talismansreborn.admin.get and have at least one empty inventory slot; if any check fails, a
 * configured message is sent and the command still returns true. The shared static
 * InventoryUtil.talismansPicker then gets the four PlayerItems talismans and glass panes in its
 * other empty slots, and it opens with a sound. After that, AdminClickEvent serves clicks in it,
 * and every player who runs the command fills and opens that same inventory object.
 */
package me.lanverex.talismansreborn.menus.admin;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.items.PlayerItems;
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

public class CommandTalismansGet implements CommandExecutor {

    private Main plugin;
    /**
     * Static and overwritten on each run, so it holds only the latest player who got past the
     * sender check.
     */
    public static Player p;

    //Command constructor
    public CommandTalismansGet(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (label.equalsIgnoreCase("talismans-get")) {

            //Checking if sender is a player
            if (!(sender instanceof Player)) {
                sender.sendMessage(LangUtil.color(plugin.getConfig().getString("when-console-runs-command")));
                return true;
            }

            //Getting player
            p = (Player) sender;

            //Checking if player has permission
            if (!p.hasPermission("talismansreborn.admin.get")) {
                p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-perms")));
                return true;
            }

            //Checking if player has enough space in his inventory
            if (p.getInventory().firstEmpty() == -1) {
                // firstEmpty returns -1 when no slot is empty; free space is checked only here,
                // when the menu opens, and not again when a talisman is clicked.
                p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-inventory-space")));
                return true;
            }

            //Adding items to menu
            InventoryUtil.talismansPicker.setItem(1, PlayerItems.ironskinTalisman());
            // Slots 1, 3, 5 and 7 are rewritten on every run, so they are reset even if their
            // contents changed since the last opening.
            InventoryUtil.talismansPicker.setItem(3, PlayerItems.flashTalisman());
            InventoryUtil.talismansPicker.setItem(5, PlayerItems.healthTalisman());
            InventoryUtil.talismansPicker.setItem(7, PlayerItems.warriorTalisman());

            //Adding design
            for (int emptySlot = 0; emptySlot < InventoryUtil.talismansPicker.getSize(); emptySlot++) {
                // Only null or AIR slots get a pane, so the talisman slots are kept. With a size
                // of 9, slots 0, 2, 4, 6 and 8 would be filled, and later runs find them taken and
                // skip them.
                if (InventoryUtil.talismansPicker.getItem(emptySlot) == null ||
                        InventoryUtil.talismansPicker.getItem(emptySlot).getType().equals(Material.AIR)) {
                    InventoryUtil.talismansPicker.setItem(emptySlot, guiPlaceholder());
                }
            }

            //Playing sound and opening menu
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 1f);
            p.openInventory(InventoryUtil.talismansPicker);
            return true;

        }

        // Any other label returns false, which makes Bukkit show the command's usage message.
        return false;

    }

    /**
     * Builds a new pane on each call, with a colour-coded bar as its name. Its material matches
     * none of AdminClickEvent's cases, so clicking it gives nothing.
     */
    private ItemStack guiPlaceholder() {
        ItemStack itemStack = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(LangUtil.color("&f&l|"));
        itemStack.setItemMeta(meta);
        return itemStack;
    }

}
