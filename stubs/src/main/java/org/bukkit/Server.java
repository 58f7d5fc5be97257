package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server. */
public class Server {

	final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final JavaPlugin plugin;

	public Server(ClassLoader loader) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> commands.put(name, new Command(name, keys.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public int getMaxPlayers() {
		// Always 20 in this stub, unlike Bukkit, which returns the configured player limit.
		return 20;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		Player player = players.get(words[0]);
		if (words[0].equals("join")) {
			player = players.computeIfAbsent(words[1], name -> new Player(name, line.endsWith(" op")));
			pluginManager.callEvent(new PlayerJoinEvent(player));
			player.getInventory().forEach((slot, item) -> System.out.println(words[1] + " " + slot + ": " + item.type + " " + item.getItemMeta().displayName + " " + item.getItemMeta().lore));
		} else if (player == null) {
			dispatch(new CommandSender("CONSOLE", true), words);
		} else if (words[1].startsWith("/")) {
			dispatch(player, line.substring(words[0].length() + 2).split(" "));
		} else {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), Material.valueOf(words[2])));
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		Command command = commands.get(words[0]);
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	/** Loads the plug-in jar args[0], then ticks and runs console lines on this thread. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add));
		reader.start();
		while (reader.isAlive() || !lines.isEmpty()) {
			for (String line; (line = lines.poll()) != null;) {
				server.run(line);
			}
			server.scheduler.tick();
			Thread.sleep(50);
		}
		server.plugin.onDisable();
	}
}
