/*
 * Sells talismans from the shop menu through the Vault economy. Each click takes the clicker and
 * the economy from Main, and acts only when the view's top inventory is the shared
 * InventoryUtil.talismansShop and the title equals the colour-translated shop-name; unlike the
 * admin menu, this comparison is case-sensitive. Clicks in the shop are dispatched by the clicked
 * item's material. Prices come from the config keys flash-talisman, health-talisman,
 * ironskin-talisman and warrior-talisman and are read again at each use. A left click buys when
 * money and space allow, a right click shows the price, and every click that passes the gate ends
 * cancelled.
 */
package me.lanverex.talismansreborn.menus.shop;

import me.lanverex.talismansreborn.Main;
import me.lanverex.talismansreborn.items.PlayerItems;
import me.lanverex.talismansreborn.util.InventoryUtil;
import me.lanverex.talismansreborn.util.LangUtil;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerClickShopEvent implements Listener {

    private Main plugin;
    /**
     * An instance field, unlike the static fields in the command classes, yet still replaced on
     * each click, so it only refers to the current clicker.
     */
    public Player p;

    /**
     * Fetched again from Main on every click rather than cached once at construction.
     */
    public Economy econ;

    public PlayerClickShopEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        //Getting player
        p = (Player) e.getWhoClicked();

        //Getting economy
        econ = Main.getEconomy();

        // Returning here skips the cancel at the end, so with no economy or a null item the click
        // goes ahead as normal.
        if (e.getClickedInventory() == null || e.getCurrentItem() == null || p == null || econ == null) return;


        // Both conditions must hold; the title is compared with equals, so a difference in letter
        // case from shop-name switches the shop off.
        if (InventoryUtil.talismansShop.equals(e.getView().getTopInventory())
                && p.getOpenInventory().getTitle().equals(LangUtil.color(plugin.getConfig().getString("shop-name")))) {

            // Clicks in the player's own inventory buy nothing; they are only cancelled.
            if (!InventoryUtil.talismansShop.equals(e.getClickedInventory())) {
                e.setCancelled(true);
                return;
            }

            switch (e.getCurrentItem().getType()) {

                // Traced for a price of 40: a left click with a balance of 100 and a free slot
                // withdraws 40, leaving 60, and adds the flash talisman. With a balance of 30, the
                // click falls to the last branch, which sends a message, closes the menu and plays
                // a low note.
                case SUGAR:
                    // A right click shows the price whatever the balance.
                    if (econ.getBalance(p) >= plugin.getConfig().getDouble("flash-talisman") && e.getClick() != ClickType.RIGHT) {

                        // Only a plain left click acts; shift, middle and other click types pass
                        // every branch untouched and are just cancelled.
                        if (e.getClick() == ClickType.LEFT && p.getInventory().firstEmpty() == -1) {
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-inventory-space")));
                        } else if (e.getClick() == ClickType.LEFT) {
                            // Money is taken before the item is given. A missing price key reads
                            // as 0.0, which any non-negative balance covers.
                            econ.withdrawPlayer(p, plugin.getConfig().getDouble("flash-talisman"));
                            p.getInventory().addItem(PlayerItems.flashTalisman());
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("purchase-success")));
                            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                        }

                    } else if (e.getClick() == ClickType.RIGHT) {
                        // The price is the config double appended after the message text, so a
                        // price of 40 shows as 40.0, and colour codes apply to the whole joined
                        // string.
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("flash-price-message") + plugin.getConfig().getDouble("flash-talisman")));
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 2.5f, 2f);

                    } else if (e.getClick() == ClickType.LEFT && econ.getBalance(p) < plugin.getConfig().getDouble("flash-talisman")) {
                        // Reached only by a left click with the balance below the price, the
                        // complement of the first branch.
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("not-enough-money")));
                        p.closeInventory();
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_DIDGERIDOO, 2.5f, 0.1f);
                    }
                    break;

                // Same flow as the flash case, with the health-talisman price and
                // health-price-message.
                case RABBIT_FOOT:
                    if (econ.getBalance(p) >= plugin.getConfig().getDouble("health-talisman") && e.getClick() != ClickType.RIGHT) {

                        if (e.getClick() == ClickType.LEFT && p.getInventory().firstEmpty() == -1) {
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-inventory-space")));
                        } else if (e.getClick() == ClickType.LEFT) {
                            econ.withdrawPlayer(p, plugin.getConfig().getDouble("health-talisman"));
                            p.getInventory().addItem(PlayerItems.healthTalisman());
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("purchase-success")));
                            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                        }

                    } else if (e.getClick() == ClickType.RIGHT) {
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("health-price-message") + plugin.getConfig().getDouble("health-talisman")));
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 2.5f, 2f);

                    } else if (e.getClick() == ClickType.LEFT && econ.getBalance(p) < plugin.getConfig().getDouble("health-talisman")) {
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("not-enough-money")));
                        p.closeInventory();
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_DIDGERIDOO, 2.5f, 0.1f);
                    }
                    break;

                // Same flow, with the ironskin-talisman price and ironskin-price-message.
                case IRON_INGOT:
                    if (econ.getBalance(p) >= plugin.getConfig().getDouble("ironskin-talisman") && e.getClick() != ClickType.RIGHT) {

                        if (e.getClick() == ClickType.LEFT && p.getInventory().firstEmpty() == -1) {
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-inventory-space")));
                        } else if (e.getClick() == ClickType.LEFT) {
                            econ.withdrawPlayer(p, plugin.getConfig().getDouble("ironskin-talisman"));
                            p.getInventory().addItem(PlayerItems.ironskinTalisman());
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("purchase-success")));
                            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                        }

                    } else if (e.getClick() == ClickType.RIGHT) {
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("ironskin-price-message") + plugin.getConfig().getDouble("ironskin-talisman")));
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 2.5f, 2f);

                    } else if (e.getClick() == ClickType.LEFT && econ.getBalance(p) < plugin.getConfig().getDouble("ironskin-talisman")) {
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("not-enough-money")));
                        p.closeInventory();
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_DIDGERIDOO, 2.5f, 0.1f);
                    }
                    break;

                // Same flow, with the warrior-talisman price and warrior-price-message.
                case MAGMA_CREAM:
                    if (econ.getBalance(p) >= plugin.getConfig().getDouble("warrior-talisman") && e.getClick() != ClickType.RIGHT) {

                        if (e.getClick() == ClickType.LEFT && p.getInventory().firstEmpty() == -1) {
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("no-inventory-space")));
                        } else if (e.getClick() == ClickType.LEFT) {
                            econ.withdrawPlayer(p, plugin.getConfig().getDouble("warrior-talisman"));
                            p.getInventory().addItem(PlayerItems.warriorTalisman());
                            p.sendMessage(LangUtil.color(plugin.getConfig().getString("purchase-success")));
                            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 2.5f, 2f);
                        }

                    } else if (e.getClick() == ClickType.RIGHT) {
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("warrior-price-message") + plugin.getConfig().getDouble("warrior-talisman")));
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 2.5f, 2f);

                    } else if (e.getClick() == ClickType.LEFT && econ.getBalance(p) < plugin.getConfig().getDouble("warrior-talisman")) {
                        p.sendMessage(LangUtil.color(plugin.getConfig().getString("not-enough-money")));
                        p.closeInventory();
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_DIDGERIDOO, 2.5f, 0.1f);
                    }
                    break;

                // Glass placeholders and any other material buy nothing but still reach the
                // cancel.
                default:
                    break;

            }
            //Stopping players from taking items out of menu
            e.setCancelled(true);

        }

    }

}
