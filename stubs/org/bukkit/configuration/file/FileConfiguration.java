// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	public double getDouble(String path) {
		// Missing path throws; Bukkit returns 0.
		return Double.parseDouble(getProperty(path));
	}
}
