// Bukkit stand-in.
package org.bukkit;

public class Location {
	private final World world;
	private double y;

	/**
	 * Keeps only y, unlike Bukkit.
	 */
	public Location(World world, double y) {
		this.world = world;
		this.y = y;
	}

	public World getWorld() {
		return world;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}
}
