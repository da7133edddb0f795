// Bukkit stand-in.
package org.bukkit.block;

import java.util.ArrayList;
import org.bukkit.inventory.Inventory;

public class Chest {
	private final Block block;
	private final Inventory inventory = new Inventory();

	Chest(Block block) {
		this.block = block;
	}

	public Inventory getBlockInventory() {
		return inventory;
	}

	public void update() {
		// Copies inventory to block; Bukkit's returns boolean.
		block.items = new ArrayList<>(inventory);
	}

	public Block getBlock() {
		return block;
	}
}
