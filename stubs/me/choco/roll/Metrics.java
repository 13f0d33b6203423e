package me.choco.roll;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Plugin Metrics client and its server: start() logs a report line. */
public class Metrics {
	private final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException { this.plugin = plugin; }

	public void start(){
		plugin.getLogger().info("Plugin Metrics report: " + plugin.getDescription().getString("name") + " " + plugin.getDescription().getVersion());
	}
}
