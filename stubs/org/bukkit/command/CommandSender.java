// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final String name;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name) { this.name = name; }
	/**
	 * Echoes to stdout and records every message, which Bukkit senders do not.
	 */
	public void sendMessage(String text) { System.out.println(name + " <- " + text); messages.add(text); }
}
