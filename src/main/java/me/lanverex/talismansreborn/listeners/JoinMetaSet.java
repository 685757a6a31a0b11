/*
 * On join, rewrites the meta of talismans the player already holds so each matches a freshly built
 * one from PlayerItems. Each non-null stack in the inventory is compared with the flash, health,
 * warrior and ironskin talismans in that order. The first match wins, and the stack takes that
 * talisman's full meta; stacks that match none are left alone.
 */
package me.lanverex.talismansreborn.listeners;

import me.lanverex.talismansreborn.items.PlayerItems;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class JoinMetaSet implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        // Empty slots come back as null from the inventory iterator, hence the check below.
        for (ItemStack item : p.getInventory()) {
            // Matching uses persistent data container equality only, not material or display name,
            // and each check builds a new talisman item to compare against.
            if (item != null) {
                //Flash Talisman
                if (item.getItemMeta().getPersistentDataContainer().equals(PlayerItems.flashTalisman().getItemMeta().getPersistentDataContainer()))
                    item.setItemMeta(PlayerItems.flashTalisman().getItemMeta());
                    //Health Talisman
                else if (item.getItemMeta().getPersistentDataContainer().equals(PlayerItems.healthTalisman().getItemMeta().getPersistentDataContainer()))
                    item.setItemMeta(PlayerItems.healthTalisman().getItemMeta());
                    //Warrior Talisman
                else if (item.getItemMeta().getPersistentDataContainer().equals(PlayerItems.warriorTalisman().getItemMeta().getPersistentDataContainer()))
                    item.setItemMeta(PlayerItems.warriorTalisman().getItemMeta());
                    //Ironskin Talisman
                else if (item.getItemMeta().getPersistentDataContainer().equals(PlayerItems.ironskinTalisman().getItemMeta().getPersistentDataContainer()))
                    item.setItemMeta(PlayerItems.ironskinTalisman().getItemMeta());
            }
        }

    }

}
