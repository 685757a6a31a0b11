// Stand-in for the Bukkit API: a human that has an inventory and a view open.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends InventoryHolder {

    InventoryView getOpenInventory();
}
