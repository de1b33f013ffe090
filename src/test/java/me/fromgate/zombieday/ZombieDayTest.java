/*
 * Exercises the plugin named in plugin.yml through the stub server. Each test enables the plugin,
 * which reads or writes config.yml, then fires spawn events and checks the world's entity list.
 * The first test checks the default settings, and the second checks a hand-written config.
 */
package me.fromgate.zombieday;

import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.junit.Test;

public class ZombieDayTest {
	/**
	 * This path must equal "plugins/" plus the plugin.yml name, which Server.enable uses to locate
	 * the config file.
	 */
	Path config = Path.of("plugins/ZombieDay/config.yml");
	Server server = new Server();
	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty world and no
	 * blocks.
	 */
	World world = new World();
	Location at = new Location(world, 0, 64, 0, 0, 0);

	@Test
	public void writesDefaultsAndReplacesNaturalSpawn() throws Exception {
		// With no file present, enable loads nothing, so the file read below holds only what the
		// plugin itself saved.
		Files.deleteIfExists(config);
		server.enable();
		assertTrue(Files.readString(config).endsWith("zombies: 5\nmobs-allowed-to-spawn: [COW, PIG, BAT, HORSE, CHICKEN]\n"));
		server.spawn(CREEPER, at);
		// Expects one to five zombies near the origin, at y 59 or 60 to 69, with health 30 to 49
		// and one of two effect sets; the creeper itself must not appear.
		assertTrue(world.entities.toString().matches("\\[(ZOMBIE at -?\\d,(59|6\\d),-?\\d health [34]\\d effects \\[(SPEED:3|REGENERATION:1, INCREASE_DAMAGE:5)](, |]$)){1,5}"));
	}

	@Test
	public void usesEditedConfigAndLetsAllowedAndNonNaturalSpawnsBe() throws Exception {
		// Fills a 10x10x10 stone cube (x and z from -5 to 4, y from 59 to 68) around the spawn
		// point.
		for (int x = -5; x < 5; x++) for (int y = 59; y < 69; y++) for (int z = -5; z < 5; z++) world.blocks.put(List.of(x, y, z), Material.STONE);
		Files.createDirectories(config.getParent());
		// The dotted keys are single flat YAML keys; "x" is not a number and NOPE is no effect
		// type.
		Files.writeString(config, "zombie-configuration.min-health: 40\nzombie-configuration.max-health: 40\nzombie-configuration.potion-effects: ['speed:x; NOPE:3']\ngroup-spawn-max-amount-of-zombies: 1\nmobs-allowed-to-spawn: [cow]\n");
		server.enable();
		server.spawn(COW, at);
		server.spawn(CREEPER, at);
		// This is called directly, so the pig is never added to the world; the assertion only
		// shows that no zombie was spawned for a CUSTOM reason.
		server.getPluginManager().callEvent(new CreatureSpawnEvent(new LivingEntity(PIG, at), CreatureSpawnEvent.SpawnReason.CUSTOM));
		// The allowed cow stays, and the creeper becomes one zombie at the spawn point with health
		// 40 and only SPEED at amplifier 0.
		assertEquals("[COW at 0,64,0 health 20 effects [], ZOMBIE at 0,64,0 health 40 effects [SPEED:0]]", world.entities.toString());
	}
}
