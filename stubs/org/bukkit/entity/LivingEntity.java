// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity {
	final EntityType type;
	public final Location location;
	double health = 20, maxHealth = 20;
	final List<PotionEffect> effects = new ArrayList<>();

	public LivingEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() { return type; }

	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }

	/**
	 * Only values above the max throw here, while Bukkit also rejects negative health.
	 */
	public void setHealth(double health) {
		if (health > maxHealth) throw new IllegalArgumentException("health above max");
		this.health = health;
	}

	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }

	public String toString() { return String.format("%s at %.0f,%.0f,%.0f health %.0f effects %s", type, location.getX(), location.getY(), location.getZ(), health, effects); }
}
