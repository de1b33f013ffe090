// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public void enable() throws Exception {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.configFile = new File("plugins/" + yml.get("name"), "config.yml");
		// Reads the file once, before onEnable; Bukkit's getConfig instead loads it lazily and
		// merges the jar's default config.yml.
		if (plugin.configFile.exists()) plugin.getConfig().putAll(new Yaml().load(Files.readString(plugin.configFile.toPath())));
		plugin.onEnable();
	}

	public void spawn(EntityType type, Location location) throws ReflectiveOperationException {
		LivingEntity mob = new LivingEntity(type, location);
		CreatureSpawnEvent event = new CreatureSpawnEvent(mob, CreatureSpawnEvent.SpawnReason.NATURAL);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) location.getWorld().entities.add(mob);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		World world = new World();
		for (String name : args) server.spawn(EntityType.valueOf(name.toUpperCase()), new Location(world, 0, 64, 0, 0, 0));
		world.entities.forEach(System.out::println);
	}
}
