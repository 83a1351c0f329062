/*
 * Handles the tl command by broadcasting a player's block coordinates to every online member of
 * their faction. The sender must be a player, hold ft.use, belong to a faction and rank at least
 * the role named by required-faction-role in config. Each failed check sends its message and
 * stops. Roles are compared as numbers from the two getRoleNumber overloads, where a lower number
 * is a higher rank.
 */
package me.lorraria.telllocation;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.struct.Role;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TLCommand implements CommandExecutor {
	private Messages M = Messages.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Is the sender a player?
		if (!(sender instanceof Player)) {
			// Non-player senders are silently ignored, and returning true keeps Bukkit from
			// printing the usage text.
			return true;
		}
		
		// Does the player have permission to use this plugin?
		Player s = (Player) sender;
		if (!s.hasPermission("ft.use")) {
			s.sendMessage(M.PREFIX + M.NO_PERMISSION);
			return true;
		}
		
		// Is the sender currently in a faction?
		FPlayer fs = FPlayers.getInstance().getByPlayer(s);
		Faction faction = fs.getFaction();
		if (faction == null) {
			s.sendMessage(M.PREFIX + M.NOT_IN_FACTION);
			return true;
		}

		// Can the sender perform this command?
		Role role = fs.getRole();
		String configRole = Main.get().getConfig().getString("required-faction-role");
		// A missing or empty setting falls back to MODERATOR and logs a warning every time the
		// command runs.
		if (configRole == null || configRole.isEmpty()) {
			Bukkit.getConsoleSender().sendMessage(M.PREFIX + "Warning: No faction role set in config. Defaulting to MODERATOR.");
			configRole = "MODERATOR";
		}
		int theirRoleNumber = getRoleNumber(role);
		int configRoleNumber = getRoleNumber(configRole);
		// With MODERATOR configured (1), a NORMAL member (2) is refused and an ADMIN (0) passes.
		// An unrecognised config name maps to 3, which no member's number exceeds.
		if (theirRoleNumber > configRoleNumber) {
			s.sendMessage(M.PREFIX + M.INSUFFICIENT_ROLE);
			return true;
		}
		
		String playerName = s.getDisplayName();
		
		// Compile coordinates of the player
		Location location = s.getLocation();
		// Block coordinates are whole numbers, for example "X: 10 Y: 64 Z: -3".
		String coords = "X: " + location.getBlockX() + " Y: " + location.getBlockY() + " Z: " + location.getBlockZ();
		String message = M.PREFIX + M.COORDS_MESSAGE.replace("{player}", playerName).replace("{coords}", coords);
		
		// Send compiled message to all faction members
		ArrayList<Player> onlinePlayers = faction.getOnlinePlayers();
		for (Player p : onlinePlayers) {
			p.sendMessage(message);
		}
		
		return true;
	}

	private int getRoleNumber(Role role) {
		if (role == Role.ADMIN)
			return 0;
		else if (role == Role.MODERATOR)
			return 1;
		else if (role == Role.NORMAL)
			return 2;
		else
			return 3;
	}
	
	/**
	 * Matching ignores case, so "admin" in the config counts as ADMIN.
	 */
	private int getRoleNumber(String role) {
		if (role.equalsIgnoreCase("ADMIN"))
			return 0;
		else if (role.equalsIgnoreCase("MODERATOR"))
			return 1;
		else if (role.equalsIgnoreCase("NORMAL"))
			return 2;
		else
			return 3;
	}

}
