/*
 * Hands out talismans from the admin picker menu. A click counts only when the view's top
 * inventory is the shared InventoryUtil.talismansPicker, which CommandTalismansGet fills, and the
 * view title equals the colour-translated admin-menu-name from config, ignoring case. Inside that
 * menu, clicking an item adds the talisman for its material to the clicker's inventory and plays a
 * pling. Every click that passes this gate ends cancelled, in either inventory, so nothing moves.
 */
package me.lanverex.talismansreborn.menus.admin;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.items.PlayerItems;
import me.lanverex.talismansreborn.util.InventoryUtil;
import me.lanverex.talismansreborn.util.LangUtil;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AdminClickEvent implements Listener {

    private Main plugin;
    /**
     * Static, so it is shared by every instance and overwritten by each click event anywhere,
     * including clicks outside the menu; it only holds the latest clicker.
     */
    public static Player p;

    public AdminClickEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        //Getting player
        p = (Player) e.getWhoClicked();

        // A null clicked inventory, as for clicks outside the window, or a null current item
        // leaves the event untouched and uncancelled.
        if (e.getClickedInventory() != null && InventoryUtil.talismansPicker.equals(e.getView().getTopInventory())
                && e.getWhoClicked().getOpenInventory().getTitle()
                .equalsIgnoreCase(LangUtil.color(plugin.getConfig().getString("admin-menu-name"))) && e.getCurrentItem() != null) {

            // Clicks in the player's own inventory give nothing; they are only cancelled.
            if (!InventoryUtil.talismansPicker.equals(e.getClickedInventory())) {
                e.setCancelled(true);
                return;
            }

            // Dispatches on the clicked item's material, so the menu's SUGAR, RABBIT_FOOT,
            // IRON_INGOT or MAGMA_CREAM gives its talisman.
            switch (e.getCurrentItem().getType()) {

                case SUGAR:
                    p.getInventory().addItem(PlayerItems.flashTalisman());
                    // Volume 2.5 and pitch 2 give a high note, where the command that opens the
                    // menu uses pitch 1.
                    p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                    break;

                case RABBIT_FOOT:
                    p.getInventory().addItem(PlayerItems.healthTalisman());
                    p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                    break;

                case IRON_INGOT:
                    p.getInventory().addItem(PlayerItems.ironskinTalisman());
                    p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                    break;

                case MAGMA_CREAM:
                    p.getInventory().addItem(PlayerItems.warriorTalisman());
                    p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                    break;

                // Anything else, such as the glass placeholders, gives nothing but still falls
                // through to the cancel below.
                default:
                    break;

            }
            //Stopping players from taking items out of menu
            e.setCancelled(true);

        }

    }

}
