package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit class. */
public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
