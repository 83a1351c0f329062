/*
 * Makes sure config.yml exists, loads messages from it and registers the tl command only when a
 * plugin named Factions is installed and enabled. Otherwise the plugin disables itself. If the
 * bundled default-config.yml cannot be written, the error is printed and the plugin is also
 * disabled. onEnable stores a static instance so other classes can read the config through get().
 */
package me.lorraria.telllocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private File dataFolder = this.getDataFolder();
	private ConsoleCommandSender console = Bukkit.getConsoleSender();
	
	private static Main instance;
	
	@Override
	public void onEnable() {
		instance = this;
		
		// Returning here skips message setup and command registration, since haltPlugin has
		// already disabled the plugin.
		if (!checkAndCreateConfig()) {
			return;
		}
		
		// Initializes messages
		FileConfiguration config = this.getConfig();
		// Messages is set up from the loaded config before TLCommand is constructed, because
		// TLCommand's field calls the no-argument getInstance.
		Messages M = Messages.getInstance(config);
		
		// Check for FactionsUUID.
		Plugin factions = this.getServer().getPluginManager().getPlugin("Factions");
		if (factions != null && factions.isEnabled()) {
			this.getCommand("tl").setExecutor(new TLCommand());
			console.sendMessage(M.PREFIX + "TellLocation successfully enabled.");
		} else {
			console.sendMessage(M.PREFIX + "You must have FactionsUUID installed to use this plugin.");
			Bukkit.getPluginManager().disablePlugin(this);
		}
		
	}
	
	@Override
	public void onDisable() {
		console.sendMessage("[TellLocation] TellLocation has been disabled.");
	}
	
	/**
	 * Returns the instance stored in onEnable, so this is null until the plugin has been enabled.
	 */
	public static Main get() {
		return instance;
	}
	
	private boolean checkAndCreateConfig() {
		// Check for default config. If not found, create one.
		dataFolder.mkdir();
		File config = new File(dataFolder + File.separator + "config.yml");
		try {
			// createNewFile returns true only when the file did not exist, so an existing config
			// is left untouched and true is returned.
			if (config.createNewFile()) {
				console.sendMessage("[TellLocation] No config detected, loading default config.");
				return copyDefaultConfig();
			}
		} catch (IOException ex) {
			haltPlugin(ex);
			return false;
		}
		return true;
	}

	private boolean copyDefaultConfig() {
		try {
			InputStream defaultConfigStream = this.getResource("default-config.yml");
			byte[] fileBuffer = defaultConfigStream.readAllBytes();
			defaultConfigStream.close();
			File newConfig = new File(dataFolder + File.separator + "config.yml");
			OutputStream outStream = new FileOutputStream(newConfig);
			outStream.write(fileBuffer);
			outStream.close();
		} catch (IOException ex) {
			haltPlugin(ex);
			return false;
		}
		return true;
	}
	
	private void haltPlugin(IOException ex) {
		ex.printStackTrace();
		console.sendMessage("[TellLocation] Failed to create default config. See above for the error details.");
		Bukkit.getPluginManager().disablePlugin(this);
	}
	
}
