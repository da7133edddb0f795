// Bukkit stand-in.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Material type;
	List<ItemStack> items = new ArrayList<>();

	public void setType(Material type) {
		this.type = type;
	}

	public Object getState() {
		// Null for non-chests; Bukkit always gives a state.
		return type == Material.CHEST ? new Chest(this) : null;
	}

	public void breakNaturally() {
		System.out.println("dropped " + items);
	}
}
