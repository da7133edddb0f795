// Vault stand-in.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy extends HashMap<String, Double> {
	public boolean has(String name, double amount) {
		return getOrDefault(name, 0.0) >= amount;
	}

	/**
	 * No balance check or EconomyResponse, unlike Vault.
	 */
	public void withdrawPlayer(String name, double amount) {
		put(name, get(name) - amount);
	}

	public String currencyNamePlural() {
		return "coins";
	}
}
