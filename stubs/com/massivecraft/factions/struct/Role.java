// Stand-in for FactionsUUID's Role.
package com.massivecraft.factions.struct;

public enum Role { ADMIN, MODERATOR, NORMAL }
