// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Location location;
	private final String permission;

	public Player(String name, Location location, String permission) { super(name); this.location = location; this.permission = permission; }

	public String getDisplayName() { return name; }
	public Location getLocation() { return location; }
	/**
	 * True only for the one node given at creation; Bukkit also grants operators and default
	 * permissions.
	 */
	public boolean hasPermission(String node) { return permission.equals(node); }
}
