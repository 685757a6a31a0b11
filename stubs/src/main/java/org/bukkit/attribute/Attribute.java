// Stand-in for the Bukkit API: the attributes the talismans change.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MOVEMENT_SPEED,
    GENERIC_MAX_HEALTH,
    GENERIC_ATTACK_DAMAGE,
    GENERIC_ARMOR
}
