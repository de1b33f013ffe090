// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
	final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
}
