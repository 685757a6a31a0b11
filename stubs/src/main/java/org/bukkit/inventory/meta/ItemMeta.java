// Stand-in for the Bukkit API: an item's name, lore, flags, enchantments, attribute modifiers and persistent data.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();
    private PersistentDataContainer data = new PersistentDataContainer();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(Arrays.asList(itemFlags));
    }

    /** Refuses a level past the enchantment's maximum unless ignoreLevelRestriction is set. */
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && level > ench.getMaxLevel()) {
            return false;
        }
        enchants.put(ench, level);
        return true;
    }

    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return modifiers.computeIfAbsent(attribute, a -> new ArrayList<>()).add(modifier);
    }

    public Map<Attribute, List<AttributeModifier>> getAttributeModifiers() {
        Map<Attribute, List<AttributeModifier>> copy = new LinkedHashMap<>();
        modifiers.forEach((attribute, list) -> copy.put(attribute, new ArrayList<>(list)));
        return copy;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.flags.addAll(flags);
        copy.enchants.putAll(enchants);
        copy.modifiers.putAll(getAttributeModifiers());
        copy.data = new PersistentDataContainer(data);
        return copy;
    }
}
