// Stand-in for the Bukkit API: a click on a slot of a view; slots past the top inventory's size are the bottom one's.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {

    private final InventoryView view;
    private final int rawSlot;
    private final ClickType click;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click) {
        this.view = view;
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public InventoryView getView() {
        return view;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public ClickType getClick() {
        return click;
    }

    /** The inventory the slot belongs to, or null for a slot outside both. */
    public Inventory getClickedInventory() {
        int topSize = view.getTopInventory().getSize();
        if (rawSlot < 0 || rawSlot >= topSize + view.getBottomInventory().getSize()) {
            return null;
        }
        return rawSlot < topSize ? view.getTopInventory() : view.getBottomInventory();
    }

    public ItemStack getCurrentItem() {
        Inventory clicked = getClickedInventory();
        if (clicked == null) {
            return null;
        }
        int topSize = view.getTopInventory().getSize();
        return clicked.getItem(rawSlot < topSize ? rawSlot : rawSlot - topSize);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
