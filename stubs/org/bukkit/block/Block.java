// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.List;
import org.bukkit.*;

public record Block(World world, int x, int y, int z) {
	public Material getType() { return world.blocks.getOrDefault(List.of(x, y, z), Material.AIR); }

	/**
	 * Any face but UP moves down here, while Bukkit applies each face's own offset.
	 */
	public Block getRelative(BlockFace face) { return new Block(world, x, face == BlockFace.UP ? y + 1 : y - 1, z); }
}
