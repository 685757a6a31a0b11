// Stand-in for the Bukkit API: the item types the plug-in and the stand-in server use.
package org.bukkit;

public enum Material {
    AIR,
    STONE,
    SUGAR,
    RABBIT_FOOT,
    IRON_INGOT,
    MAGMA_CREAM,
    BLACK_STAINED_GLASS_PANE,
    REDSTONE_TORCH,
    REDSTONE,
    BLAZE_POWDER,
    GOLDEN_APPLE,
    GLISTERING_MELON_SLICE,
    MELON_SLICE,
    IRON_NUGGET,
    IRON_BLOCK,
    DIAMOND_SWORD,
    IRON_SWORD
}
