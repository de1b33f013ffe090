// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
	/**
	 * A null world still yields a block here, whereas Bukkit's getBlock throws.
	 */
	public Block getBlock() { return new Block(getWorld, (int) Math.floor(getX), (int) Math.floor(getY), (int) Math.floor(getZ)); }
}
