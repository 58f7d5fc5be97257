package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor {
	GREEN('a'), GRAY('7'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
