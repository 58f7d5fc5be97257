package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/** Stand-in for Bukkit's PlayerInteractEvent. */
public class PlayerInteractEvent {

	private final Player player;
	private final Action action;
	private final Material material;

	public PlayerInteractEvent(Player player, Action action, Material material) {
		this.player = player;
		this.action = action;
		this.material = material;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	/**
	 * Returns the value given, possibly null; Bukkit gives AIR without an item.
	 */
	public Material getMaterial() {
		return material;
	}
}
