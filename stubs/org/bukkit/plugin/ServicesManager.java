// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.HashMap;

public class ServicesManager extends HashMap<Class<?>, Object> {
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Set by put; no priorities.
		return containsKey(service) ? new RegisteredServiceProvider<>(service.cast(get(service))) : null;
	}
}
