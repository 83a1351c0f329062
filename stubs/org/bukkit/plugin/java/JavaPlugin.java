// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final Server server = Bukkit.getPluginManager();
	private final File dataFolder = new File(server.pluginsFolder, (String) server.description.get("name"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;
	private boolean enabled;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * A missing resource throws here, where Bukkit returns null.
	 */
	public InputStream getResource(String name) { return new InflaterInputStream(new DeflaterInputStream(getClass().getResourceAsStream("/" + name))); }

	public Command getCommand(String name) {
		return ((Map<?, ?>) server.description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public FileConfiguration getConfig() {
		if (config != null) return config;
		// A missing config.yml throws here; Bukkit yields an empty configuration.
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			return config = new FileConfiguration(in);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable(); else onDisable();
	}
}
