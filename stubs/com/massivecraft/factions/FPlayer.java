// Stand-in for FactionsUUID's FPlayer.
package com.massivecraft.factions;

import com.massivecraft.factions.struct.Role;

public record FPlayer(Faction getFaction, Role getRole) {}
