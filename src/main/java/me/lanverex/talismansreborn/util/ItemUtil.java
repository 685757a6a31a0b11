/*
 * Gives a fixed Bukkit Material for each of four named kinds; every call returns the same
 * constant, so that kind's items always share one material.
 */
package me.lanverex.talismansreborn.util;

import org.bukkit.Material;

public abstract class ItemUtil {

    public static Material warriorMaterial() { return Material.MAGMA_CREAM; }
    public static Material healthMaterial() { return Material.RABBIT_FOOT; }
    public static Material ironskinMaterial() { return Material.IRON_INGOT; }
    public static Material flashMaterial() { return Material.SUGAR; }

}
