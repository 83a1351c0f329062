// Stand-in for a Minecraft server and its plugin manager.
package org.bukkit;

import com.massivecraft.factions.*;
import com.massivecraft.factions.struct.Role;
import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final File pluginsFolder;
	public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	final Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new ConsoleCommandSender()));
	private final Map<String, Faction> factions = new HashMap<>();
	private final List<String> installed;
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, String... installed) throws Exception {
		this.pluginsFolder = pluginsFolder;
		this.installed = List.of(installed);
		pluginsFolder.mkdirs();
		// Each new Server replaces the global one, where Bukkit allows its server to be set only
		// once.
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.setEnabled(true);
	}

	public Server getPluginManager() { return this; }
	/**
	 * Any name passed to the constructor yields a plugin that always reports enabled; Bukkit
	 * returns the loaded plugin itself.
	 */
	public Plugin getPlugin(String name) { return installed.contains(name) ? () -> true : null; }
	public void disablePlugin(JavaPlugin plugin) { plugin.setEnabled(false); }

	public CommandSender run(String line) {
		String[] words = line.split(" ");
		if (words.length == 7) {
			Player player = new Player(words[0], new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])), words[6]);
			Faction faction = factions.computeIfAbsent(words[4], name -> new Faction(new ArrayList<>()));
			faction.getOnlinePlayers().add(player);
			FPlayers.getInstance().players.put(player, new FPlayer(words[4].equals("-") ? null : faction, Role.valueOf(words[5])));
			senders.put(words[0], player);
			return player;
		}
		CommandSender sender = senders.get(words[0]);
		Command command = plugin.getCommand(words[1]);
		if (command == null || command.getExecutor() == null) sender.sendMessage("Unknown command.");
		else command.getExecutor().onCommand(sender, command, words[1], new String[0]);
		return sender;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
		server.disablePlugin(server.plugin);
	}
}
