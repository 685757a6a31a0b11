// Stand-in for the Bukkit API: the slots a player holds items in.
package org.bukkit.inventory;

public enum EquipmentSlot {
    OFF_HAND
}
