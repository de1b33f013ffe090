// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, INCREASE_DAMAGE, JUMP, REGENERATION, POISON;

	/**
	 * Case-sensitive here, while Bukkit's lookup ignores case.
	 */
	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : values()) if (type.name().equals(name)) return type;
		return null;
	}
}
