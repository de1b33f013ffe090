// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType { ZOMBIE, COW, PIG, BAT, HORSE, CHICKEN, SHEEP, CREEPER }
