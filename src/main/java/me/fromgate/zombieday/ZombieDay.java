/*
 * Replaces natural creature spawns whose type is not on a configured list with a random-sized
 * group of zombies, each given random health and a random set of potion effects. onEnable runs
 * reloadCfg before registering the spawn listener, so the fields hold configured values before any
 * event arrives. reloadCfg writes every value, including defaults, back to the config and saves
 * it.
 */
package me.fromgate.zombieday;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZombieDay extends JavaPlugin implements Listener{

	List<String> allowedToSpawn = new ArrayList<String>();
	int groupSpawn = 5;
	List<String> possibleEffects = new ArrayList<String>();
	int zombieHealthMin = 30;
	int zombieHealthMax = 50;
	
	Random random = new Random();

	public void onEnable(){
		this.reloadCfg();
		getServer().getPluginManager().registerEvents(this, this);			
	}
	
	public void reloadCfg(){
		zombieHealthMin = this.getConfig().getInt("zombie-configuration.min-health", 30);
		this.getConfig().set("zombie-configuration.min-health", zombieHealthMin);
		zombieHealthMax = this.getConfig().getInt("zombie-configuration.max-health", 50);
		this.getConfig().set("zombie-configuration.max-health", zombieHealthMax);
		if (this.getConfig().isSet("zombie-configuration.potion-effects")) {
			possibleEffects = this.getConfig().getStringList("zombie-configuration.potion-effects");
		} else {
			// Each entry is one option chosen as a whole; semicolons separate effects applied
			// together, and a colon gives the amplifier.
			possibleEffects.add("REGENERATION:1; INCREASE_DAMAGE:5");
			possibleEffects.add("SPEED:3");
		}
		this.getConfig().set("zombie-configuration.potion-effects", possibleEffects);
		groupSpawn = this.getConfig().getInt("group-spawn-max-amount-of-zombies", 5);
		this.getConfig().set("group-spawn-max-amount-of-zombies",groupSpawn);
		
		if (this.getConfig().isSet("mobs-allowed-to-spawn")){
			allowedToSpawn = this.getConfig().getStringList("mobs-allowed-to-spawn");
		} else {
			allowedToSpawn.add("COW");
			allowedToSpawn.add("PIG");
			allowedToSpawn.add("BAT");
			allowedToSpawn.add("HORSE");
			allowedToSpawn.add("CHICKEN");
		}
		this.getConfig().set("mobs-allowed-to-spawn",allowedToSpawn);
		
		this.saveConfig();
	}

	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onSpawn(CreatureSpawnEvent event){
		// Only natural spawns are replaced; all other spawn reasons pass through unchanged.
		if (event.getSpawnReason() != CreatureSpawnEvent.SpawnReason.NATURAL) return;
		if (isAllowedToSpawn(event.getEntity())) return;
		Location l = event.getLocation();
		event.setCancelled(true);
		// nextInt(groupSpawn) + 1 yields 1 to groupSpawn, so the default of 5 gives between 1 and
		// 5 zombies; a groupSpawn of zero or less makes nextInt throw.
		int cnt = random.nextInt(groupSpawn)+1;
		
		for (int c = 0; c<cnt; c++){
			Zombie zombie = l.getWorld().spawn(getRandomLocation(l,5,0), Zombie.class);
			setRandomEffect(zombie);
			setRandomHealth(zombie);
		}
	}

	/**
	 * Tries up to ten offsets of -radius to radius-1 on each axis (radius 5 gives -5 to 4). A spot
	 * is accepted only when it and the blocks directly above and below are all air; otherwise the
	 * event's own location is returned.
	 */
	private Location getRandomLocation(Location loc, int radius, int testCount) {
		for (int i=0; i<10; i++){
			Location l = new Location(loc.getWorld(), loc.getX() + (random.nextInt(radius*2)-radius), loc.getY() + (random.nextInt(radius*2)-radius), loc.getZ() + (random.nextInt(radius*2)-radius), loc.getYaw(), loc.getPitch());
			boolean test = true;
			if (l.getBlock().getType()!=Material.AIR) test = false;
			if (l.getBlock().getRelative(BlockFace.UP).getType()!=Material.AIR) test = false;
			if (l.getBlock().getRelative(BlockFace.DOWN).getType()!=Material.AIR) test = false;
			
			if(test) return l;
		}
		return loc;
	}

	private void setRandomHealth(Zombie zombie) {
		// Health runs from min to max-1, so 30 and 50 give 30 to 49; Math.max keeps nextInt's
		// bound positive when max is not above min, which gives exactly min.
		int randomHealth = zombieHealthMin + random.nextInt(Math.max(1, zombieHealthMax-zombieHealthMin));
		zombie.setMaxHealth(randomHealth);
		zombie.setHealth(randomHealth);
	}

	private void setRandomEffect(Zombie zombie) {
		if (possibleEffects.isEmpty()) return;
		String effStr = possibleEffects.get(random.nextInt(possibleEffects.size()));
		String[] effLst = effStr.split(";");
		if (effLst.length==0) return;
		for (String eff : effLst){
			String effName = eff.trim();
			String powerStr = "0";
			if (effName.contains(":")) {
				powerStr = effName.substring(effName.indexOf(":")+1);
				effName = effName.substring(0, effName.indexOf(":"));
			}
			// An amplifier that is not all digits, or a missing colon, falls back to amplifier 0.
			int power = powerStr.matches("[0-9]+") ? Integer.parseInt(powerStr) : 0 ;
			PotionEffectType pef = parsePotionEffect(effName);
			if (pef!=null){
				// An Integer.MAX_VALUE tick duration keeps the effect effectively permanent, and
				// true marks it ambient.
				zombie.addPotionEffect(new PotionEffect(pef,Integer.MAX_VALUE, power, true));
			}
		}
		
	}
	
	public static PotionEffectType parsePotionEffect(String name) {
		PotionEffectType pef = null;
		try{
			// Upper-casing makes the configured names case-insensitive; an unknown name yields
			// null, so setRandomEffect skips it.
			pef = PotionEffectType.getByName(name.toUpperCase());
		} catch (Exception e){ pef = null; }
		return pef;
	}
	
	private boolean isAllowedToSpawn(LivingEntity e) {
		for (String mobStr : allowedToSpawn){
			if (e.getType().name().equalsIgnoreCase(mobStr)) return true;
		}
		return false;
	}
	
}
