/*
 * Reads five message texts from a configuration into one statically shared instance; the
 * getInstance that takes a config must run before the no-argument one, which otherwise returns
 * null.
 */
package me.lorraria.telllocation;

import org.bukkit.configuration.file.FileConfiguration;

public class Messages {
	
	private static Messages instance;
	
	public final String PREFIX;
	public final String NO_PERMISSION;
	public final String NOT_IN_FACTION;
	public final String INSUFFICIENT_ROLE;
	public final String COORDS_MESSAGE;
	
	private Messages(FileConfiguration config) {
		PREFIX = config.getString("prefix");
		NO_PERMISSION = config.getString("no-permission");
		NOT_IN_FACTION = config.getString("not-in-faction");
		INSUFFICIENT_ROLE = config.getString("insufficient-role");
		COORDS_MESSAGE = config.getString("coords-message");
	}
	
	/**
	 * Builds a new instance on every call and replaces the shared one rather than reusing it.
	 */
	public static Messages getInstance(FileConfiguration config) {
		instance = new Messages(config);
		return instance;
	}
	
	public static Messages getInstance() {
		return instance;
	}
	
}
