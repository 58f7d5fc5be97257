package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player. */
public class Player extends CommandSender {

	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op) {
		super(name, op);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
