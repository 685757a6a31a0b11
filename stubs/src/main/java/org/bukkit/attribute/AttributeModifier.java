// Stand-in for the Bukkit API: a change to an attribute, applied while the item is in one slot.
package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

public class AttributeModifier {

    public enum Operation {
        ADD_NUMBER,
        ADD_SCALAR
    }

    private final String name;
    private final double amount;
    private final Operation operation;
    private final EquipmentSlot slot;

    /**
     * The uuid is dropped, unlike Bukkit, which keeps it.
     */
    public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
        this.slot = slot;
    }

    public double getAmount() {
        return amount;
    }

    public Operation getOperation() {
        return operation;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }

    @Override
    public String toString() {
        return name + " " + operation + " " + amount + " " + slot;
    }
}
