// Stand-in for the Bukkit API: the enchantment the plug-in uses for the talismans' glint.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_INFINITE(1);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
