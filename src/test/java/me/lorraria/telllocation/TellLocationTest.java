/*
 * Drives the plugin through Server, which enables it on construction: seven-word lines add
 * players, two-word lines run commands, and each test checks the messages a sender collected.
 * Bukkit.getConsoleSender reads whichever Server was built last.
 */
package me.lorraria.telllocation;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TellLocationTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void tellsOnlyTheFactionOfAllowedPlayers() throws Exception {
		Server server = new Server(folder.getRoot(), "Factions");
		// Scout and miner share Red; guard lacks ft.use; loner's '-' means no faction.
		List.of("scout 12.5 64 -30.2 Red MODERATOR ft.use", "miner 1 2 3 Red NORMAL ft.use", "guard 5 5 5 Blue ADMIN none", "loner 1 2 3 - ADMIN ft.use").forEach(server::run);
		// Blocks are floored: 12.5 gives 12 and -30.2 gives -31.
		String told = "[TellLocation] scout is at X: 12 Y: 64 Z: -31";
		assertEquals(List.of(told), server.run("scout tl").messages);
		// Miner also got scout's broadcast to Red before its own refusal for role NORMAL.
		assertEquals(List.of(told, "[TellLocation] Your faction role is too low."), server.run("miner tl").messages);
		assertEquals(List.of("[TellLocation] You may not use /tl."), server.run("guard tl").messages);
		assertEquals(List.of("[TellLocation] You are in no faction."), server.run("loner tl").messages);
		assertEquals(2, server.run("console tl").messages.size());
	}
	
	@Test
	public void writesConfigOnceAndReadsIt() throws Exception {
		new Server(folder.getRoot(), "Factions");
		Path config = folder.getRoot().toPath().resolve("TellLocation/config.yml");
		// A mismatch of -1 means the written config.yml equals the default byte for byte.
		assertEquals(-1, Files.mismatch(Path.of("src/main/resources/default-config.yml"), config));
		Files.writeString(config, "required-faction-role: ''\nprefix: '<TL> '\ninsufficient-role: Low.\ncoords-message: '{player}@{coords}'");
		// A second Server on the same folder must keep the edited file, not rewrite it.
		Server server = new Server(folder.getRoot(), "Factions");
		server.run("miner 1 2 3 Red NORMAL ft.use");
		server.run("boss 0 0 0 Red MODERATOR ft.use");
		assertEquals(List.of("<TL> Low."), server.run("miner tl").messages);
		assertEquals(List.of("<TL> boss@X: 0 Y: 0 Z: 0"), server.run("boss tl").messages);
		// Index 1 of console's messages holds the warning about the empty required role.
		assertEquals("<TL> Warning: No faction role set in config. Defaulting to MODERATOR.", Bukkit.getConsoleSender().messages.get(1));
	}
	
	@Test
	public void disablesItselfWithoutFactionsOrConfig() throws Exception {
		String disabled = "[TellLocation] TellLocation has been disabled.";
		Server server = new Server(folder.newFolder());
		assertEquals(List.of(disabled, "Unknown command."), server.run("console tl").messages.subList(2, 4));
		// A plain file where the TellLocation data folder belongs must also disable the plugin.
		folder.newFile("TellLocation");
		new Server(folder.getRoot(), "Factions");
		assertEquals(disabled, Bukkit.getConsoleSender().messages.get(1));
	}
	
}
