// Bukkit stand-in: main plays the server for one player.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public abstract class JavaPlugin {
	private final Server server = new Server();
	private final FileConfiguration config = new FileConfiguration();
	private File configFile;

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(configFile)) {
			// Flat "key: value" lines, which Properties reads back; Bukkit writes nested YAML.
			config.forEach((key, value) -> out.println(key + ": " + value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	/**
	 * Args: data folder root, starting balance, and the one permission the player holds.
	 */
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.configFile = new File(args[0] + "/" + yml.getProperty("name"), "config.yml");
		if (plugin.configFile.exists()) {
			try (FileReader in = new FileReader(plugin.configFile)) {
				plugin.config.load(in);
			}
		}
		Economy economy = new Economy();
		economy.put("player", Double.parseDouble(args[1]));
		plugin.server.getServicesManager().put(Economy.class, economy);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (!plugin.onCommand(new Player(args[2]), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// Usage comes from a flat plugin.yml key, not a per-command entry.
				System.out.println(yml.getProperty("usage").replace("<command>", words[0]));
			}
		}
		plugin.onDisable();
	}
}
