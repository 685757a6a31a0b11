/*
 * Supplies the item material for each of four talismans and one static attribute modifier for
 * each, all bound to the off-hand slot.
 */
package me.lanverex.talismansreborn.util;

import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;

public abstract class TalismansUtil {

	public static Material flashMaterial() {
		return Material.SUGAR;
	}
	public static Material healthMaterial() {
		return Material.RABBIT_FOOT;
	}
	public static Material ironskinMaterial() {
		return Material.IRON_INGOT;
	}
	public static Material warriorMaterial() {
		return Material.MAGMA_CREAM;
	}

	/**
	 * Each UUID is drawn randomly when the class loads, so modifier ids differ between runs.
	 * ADD_SCALAR adds amount times the base value (.75 adds 75% of base speed), while ADD_NUMBER
	 * adds flat points, such as 20 health.
	 */
	public static AttributeModifier
			flashModifier = new AttributeModifier(UUID.randomUUID(), "generic.movmentSpeed", .75,
			AttributeModifier.Operation.ADD_SCALAR, EquipmentSlot.OFF_HAND),

			healthModifier = new AttributeModifier(UUID.randomUUID(), "generic.maxHealth", 20,
					AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.OFF_HAND),

			ironskinModifier = new AttributeModifier(UUID.randomUUID(), "generic.armor", 7,
					AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.OFF_HAND),
	
			warriorModifier = new AttributeModifier(UUID.randomUUID(), "generic.attackDamage", .5,
					AttributeModifier.Operation.ADD_SCALAR, EquipmentSlot.OFF_HAND)
	;

}
