// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	public final List<LivingEntity> entities = new ArrayList<>();

	/**
	 * Always makes a Zombie whatever class is asked for, unlike Bukkit.
	 */
	public <T> T spawn(Location location, Class<T> type) {
		Zombie zombie = new Zombie(location);
		entities.add(zombie);
		return type.cast(zombie);
	}
}
