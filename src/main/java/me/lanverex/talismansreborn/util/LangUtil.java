/*
 * Turns '&'-prefixed color codes in text, such as config strings, into Minecraft chat colors.
 */
package me.lanverex.talismansreborn.util;

import org.bukkit.ChatColor;

public abstract class LangUtil {

    public static String color(final String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
