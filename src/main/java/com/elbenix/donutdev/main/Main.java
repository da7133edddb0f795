/*
 * Adds an airdrop command: a player gives a numeric item id and an optional amount, and the plugin
 * places a chest ten blocks above them, fills it, then breaks it so the chest and its items fall
 * as drops. On enable it looks up the Vault permission, economy and chat providers and keeps them
 * in static fields. The airdrop.free permission is checked first and gives the drop at no cost.
 * Holders of airdrop.use instead pay a price read from the config under the item id, multiplied by
 * the amount.
 */
package com.elbenix.donutdev.main;

import java.util.logging.Logger;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Permission permission = null;
	public static Economy economy = null;
	public static Chat chat = null;

	/**
	 * Each setup method stores the registered Vault provider in its static field and returns
	 * whether one was found; onEnable ignores these results.
	 */
	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = getServer()
				.getServicesManager().getRegistration(Permission.class);
		if (rsp != null) {
			permission = rsp.getProvider();
		}
		return permission != null;
	}

	private boolean setupChat() {
		RegisteredServiceProvider<Chat> rsp = getServer().getServicesManager()
				.getRegistration(Chat.class);
		if (rsp != null) {
			chat = rsp.getProvider();
		}
		return chat != null;
	}

	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager()
				.getRegistration(Economy.class);
		if (rsp != null) {
			economy = rsp.getProvider();
		}
		return economy != null;
	}


	Logger log = Logger.getLogger("Minecraft");
	public boolean commandEnabled = true;

	public void onEnable() {

		// Loads the config and writes it back to disk, so a config file exists before any prices
		// are read from it.
		getConfig();
		this.saveConfig();
		setupEconomy();
		setupPermissions();
		setupChat();
		log.info(version() + " Enabled");
		log.info("");

		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this, this);

	}

	public void onDisable() {

		log.info(version() + " Disabled");

	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		// Console and other non-player senders get false, which makes Bukkit show the command's
		// usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;

		if (command.getName().contains("drop")) {
			if (args.length > 0 && args[0] != null
					&& player.hasPermission("airdrop.free")) {

				String name = args[0];
				int amount = 1;
				try {
					// A missing or non-numeric second argument throws here and leaves the amount
					// at 1.
					amount = Integer.parseInt(args[1]);
				} catch (Exception e) {
					amount = 1;
				}

				ItemStack i = null;
				try {
					// Only numeric item ids are accepted; any other name ends the command with
					// false.
					i = new ItemStack(Integer.parseInt(name));
				} catch (Exception e) {
					return false;
				}

				// Place a chest 10 blocks above the player, fill it and break it so the items fall
				Location loc = player.getLocation();
				World w = loc.getWorld();
				loc.setY(loc.getY() + 10);
				Block b = w.getBlockAt(loc);
				b.setType(Material.CHEST);
				Chest c = (Chest) b.getState();
				i.setAmount(amount);
				c.getBlockInventory().addItem(i);
				c.update();
				// Breaking the chest naturally drops both the chest and the items that update()
				// stored in it.
				c.getBlock().breakNaturally();

				return true;

			} else if (args.length > 0 && args[0] != null
					&& player.hasPermission("airdrop.use")) {

				String name = args[0];

				int amount = 1;
				try {
					amount = Integer.parseInt(args[1]);
				} catch (Exception e) {
					amount = 1;
				}
				// Paid drops clamp a zero or negative amount to 1 before the price is computed.
				if (amount < 1) {
					amount = 1;
				}

				try {
					ItemStack i = new ItemStack(Integer.parseInt(name));
					// The config maps item ids to their price
					if (getConfig().get(name) != null) {

						// The per-item price is multiplied by the amount, so a price of 2.5 with
						// amount 4 costs 10.0; ids with no config entry fall through to return
						// false.
						double price = getConfig().getDouble(name) * amount;

						if (economy
								.has(player.getName(), price)) {

							economy.withdrawPlayer(player.getName(),
									price);

							Location loc = player.getLocation();
							World w = loc.getWorld();
							loc.setY(loc.getY() + 10);
							Block b = w.getBlockAt(loc);
							b.setType(Material.CHEST);
							Chest c = (Chest) b.getState();
							i.setAmount(amount);
							c.getBlockInventory().addItem(i);
							c.update();
							c.getBlock().breakNaturally();
						} else {
							player.sendMessage("Sorry, you dont have "
									+ price + " "
									+ economy.currencyNamePlural());
						}
						return true;
					}
				} catch (Exception e) {
					// Any exception during the purchase is reported to the player, and the command
					// then returns false.
					player.sendMessage("Airdrop failed: " + e);
				}
			}
		}
		return false;
	}

	public void onPlayerJoin(PlayerJoinEvent event) {

	}

	public String version() {
		// Used as the prefix of the enable and disable log lines.
		return "Simple Airdrop by Sample Author";
	}

}
