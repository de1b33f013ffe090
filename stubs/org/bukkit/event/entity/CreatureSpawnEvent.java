// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent {
	/**
	 * Only two of Bukkit's many spawn reasons exist here.
	 */
	public enum SpawnReason { NATURAL, CUSTOM }

	final LivingEntity entity;
	final SpawnReason reason;
	boolean cancelled;

	public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) {
		this.entity = entity;
		this.reason = reason;
	}

	public LivingEntity getEntity() { return entity; }

	public Location getLocation() { return entity.location; }

	public SpawnReason getSpawnReason() { return reason; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
