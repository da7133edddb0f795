// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String permission;

	public Player(String permission) {
		this.permission = permission;
	}

	public String getName() {
		// Fixed name, unlike Bukkit.
		return "player";
	}

	public Location getLocation() {
		return new Location(new World(), 64);
	}

	public boolean hasPermission(String name) {
		// Grants only the constructor's node.
		return name.equals(permission);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
