// Stand-in for FactionsUUID's Faction.
package com.massivecraft.factions;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public record Faction(ArrayList<Player> getOnlinePlayers) {}
