// Stand-in for FactionsUUID's FPlayers.
package com.massivecraft.factions;

import java.util.*;

import org.bukkit.entity.Player;

public class FPlayers {
	private static final FPlayers instance = new FPlayers();
	public final Map<Player, FPlayer> players = new HashMap<>();

	public static FPlayers getInstance() { return instance; }
	/**
	 * Unregistered players give null here, unlike FactionsUUID, which creates an FPlayer.
	 */
	public FPlayer getByPlayer(Player player) { return players.get(player); }
}
