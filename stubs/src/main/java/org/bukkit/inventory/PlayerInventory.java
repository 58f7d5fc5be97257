package org.bukkit.inventory;

import java.util.TreeMap;

/** Stand-in for Bukkit's PlayerInventory. */
public class PlayerInventory extends TreeMap<Integer, ItemStack> {

	public void setItem(int slot, ItemStack item) {
		// Any slot is accepted here, unlike Bukkit.
		put(slot, item);
	}
}
