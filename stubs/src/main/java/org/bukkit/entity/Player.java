// Stand-in for the Bukkit API: an online player; what happens to them is printed, one line each, prefixed by their name.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements HumanEntity, OfflinePlayer, CommandSender {

    private final String name;
    private final PrintStream out;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final InventoryView crafting = new InventoryView(new Inventory(5, "Crafting"), inventory, this);
    private InventoryView view = crafting;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    /** The player has only the nodes granted to them. */
    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView getOpenInventory() {
        return view;
    }

    /**
     * Returns a new empty Location, not the player's position as in Bukkit.
     */
    public Location getLocation() {
        return new Location();
    }

    /**
     * Ignores location, volume and pitch and only prints the sound's name, whereas Bukkit plays
     * the sound to the player.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println("[" + name + "] sound " + sound);
    }

    /**
     * Only swaps the view and prints the title and each filled slot; no opening event is fired.
     */
    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView(inventory, this.inventory, this);
        out.println("[" + name + "] opens menu " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                out.println("[" + name + "]   " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        }
        return view;
    }

    /** Closes the open menu, if any, and returns to the player's own view. */
    public void closeInventory() {
        if (view != crafting) {
            out.println("[" + name + "] closes menu " + view.getTitle());
            view = crafting;
        }
    }
}
