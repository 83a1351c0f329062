// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
	static Server server;

	public static ConsoleCommandSender getConsoleSender() { return (ConsoleCommandSender) server.senders.get("console"); }
	/**
	 * Returns the Server itself; Bukkit returns a separate PluginManager.
	 */
	public static Server getPluginManager() { return server; }
}
