package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: every flag is a permission, "sneak" makes it sneak and "hurt" halves health. */
public class Player implements CommandSender {
	private final List<String> flags;

	public Player(String... flags){ this.flags = List.of(flags); }

	public boolean isSneaking(){ return flags.contains("sneak"); }

	public boolean hasPermission(String permission){ return flags.contains(permission); }

	public double getHealth(){ return flags.contains("hurt") ? 10 : 20; }

	public void sendMessage(String message){ System.out.println(message); }
}
