package org.bukkit;

/** Stand-in for Bukkit's ChatColor: each colour prints as its colour code. */
public enum ChatColor {
	AQUA, DARK_AQUA, GOLD, GRAY, GREEN, RED;

	public String toString(){ return "\u00a7" + "b367ac".charAt(ordinal()); }
}
