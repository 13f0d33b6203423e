package org.bukkit.command;

/** Stand-in for Bukkit's PluginCommand: holds the executor that the server runs. */
public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor){ this.executor = executor; }
}
