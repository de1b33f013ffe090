// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public File configFile;
	final FileConfiguration config = new FileConfiguration();

	public void onEnable() {}

	public Server getServer() { return server; }

	public FileConfiguration getConfig() { return config; }

	/**
	 * Throws on a write failure, where Bukkit only logs it.
	 */
	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.writeString(configFile.toPath(), new Yaml().dump(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
