// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
	private final ServicesManager servicesManager = new ServicesManager();

	public PluginManager getPluginManager() {
		// New manager per call, unlike Bukkit.
		return new PluginManager();
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}
}
