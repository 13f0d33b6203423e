/*
 * Runs the fallroll command, which takes exactly one argument. With the fall.reload permission,
 * "reload" re-reads the config that FallRoll consults on each fall. "version" or "info" reports
 * the plugin version. Any other argument or count gets an error or the usage line.
 */
package me.choco.roll;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FallRollCmd implements CommandExecutor {

	private FallRoll plugin;
	
	public FallRollCmd(FallRoll plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (args.length == 1){
			if (args[0].equalsIgnoreCase("reload")){
				if (sender.hasPermission("fall.reload")){
					plugin.reloadConfig();
					sendMessage(sender, ChatColor.GREEN + "Configuration successfully reloaded");
				} else {
					sendMessage(sender, ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have the sufficient permission for this command");
				}
			} else if (args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("info")){
				sendMessage(sender, "FallRoll is currently in version " + ChatColor.AQUA + plugin.getDescription().getVersion() +
						ChatColor.GRAY + " and designed / maintained by " + ChatColor.DARK_AQUA + "ExampleDev");
				sender.sendMessage(ChatColor.GRAY + "Development page: " + ChatColor.AQUA + "http://dev.bukkit.org/bukkit-plugins/fallroll");
			} else {
				sendMessage(sender, ChatColor.RED + "ERROR: " + ChatColor.GRAY + "Unknown parameter, " + ChatColor.AQUA + args[0]);
			}
		} else {
			sendMessage(sender, ChatColor.AQUA + "/fallroll <reload|version>");
		}
		return true;
	}
	
	/**
	 * Uses the same gold "Roll>" prefix as the roll message in FallRoll.
	 */
	private void sendMessage(CommandSender sender, String message){
		sender.sendMessage(ChatColor.GOLD + "Roll> " + ChatColor.GRAY + message);
	}

}
