// Bukkit stand-in.
package org.bukkit.inventory;

public class ItemStack {
	private final int id;
	private int amount = 1;

	public ItemStack(int id) {
		this.id = id;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String toString() {
		// Plain "amount x id" text, unlike Bukkit's.
		return amount + " x " + id;
	}
}
