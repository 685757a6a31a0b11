// Stand-in for the Bukkit API: a fixed number of item slots with a title; an empty slot holds null.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class Inventory implements Iterable<ItemStack> {

    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /** The first empty slot, or -1 when every slot is filled. */
    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Puts each item in the first empty slot; what finds no room is returned by its argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Stacks are never merged, unlike Bukkit, which first tops up similar stacks.
            int slot = firstEmpty();
            if (slot == -1) {
                leftover.put(i, items[i]);
            } else {
                slots[slot] = items[i];
            }
        }
        return leftover;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(slots).iterator();
    }
}
