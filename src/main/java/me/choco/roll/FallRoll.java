/*
 * A Bukkit plugin that lets sneaking players with the fall.roll permission sometimes "roll" to cut
 * fall damage. On enable it registers itself for damage events, hands the fallroll command to
 * FallRollCmd, writes the default config if absent and optionally starts metrics. Each fall event
 * reads the config afresh, so a reload takes effect on the next fall.
 */
package me.choco.roll;

import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FallRoll extends JavaPlugin implements Listener {
	
	private static final Random random = new Random();
	
	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginCommand("fallroll").setExecutor(new FallRollCmd(this));
		saveDefaultConfig();
		if (getConfig().getBoolean("MetricsEnabled")){
			getLogger().info("Enabling Plugin Metrics");
			try {
			    Metrics metrics = new Metrics(this);
			    metrics.start();
			} catch (IOException e) {
				getLogger().severe("Could not enable Plugin Metrics. If issues continue, please put in a ticket on the FallRoll development page");
			}
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event){
		if (!(event.getEntity() instanceof Player) || !event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) return;
		Player player = (Player) event.getEntity();
		if (player.isSneaking() && player.hasPermission("fall.roll")){
			// nextInt(100) + 1 yields 1 to 100, so a RollPercentage of 25 rolls on draws 1 to 25,
			// a 25% chance. A value of 0 never rolls and 100 or more always rolls.
			int randomInt = random.nextInt(100) + 1;
			if (randomInt <= getConfig().getInt("RollPercentage")){
				double fallDamage = event.getDamage();
				int negateDamage = getConfig().getInt("RollDamagePercentNegated");
				// Values above 100 are clamped and written back to the file so the damage cannot
				// go negative.
				if (negateDamage > 100) { getConfig().set("RollDamagePercentNegated", 100); negateDamage = 100; saveConfig(); reloadConfig(); }
				double damage = fallDamage - (fallDamage / 100 * negateDamage);
				if (damage < player.getHealth()){
					if (getConfig().getInt("RollDamagePercentNegated") == -1){
						// After substitution the text must parse as a plain number, or parseDouble
						// throws NumberFormatException.
						String equationString = getConfig().getString("CustomFallDamageEquation").replaceAll("fallDamage", Double.toString(fallDamage));
						double equation = Double.parseDouble(equationString);
						if (getConfig().getString("NumberHandling").equalsIgnoreCase("down") || getConfig().getString("NumberHandling").equalsIgnoreCase("floor"))
							event.setDamage(Math.floor(equation));
						else if (getConfig().getString("NumberHandling").equalsIgnoreCase("up") || getConfig().getString("NumberHandling").equalsIgnoreCase("ceil"))
							event.setDamage(Math.ceil(equation));
						else {
							event.setDamage(equation);
						}
					} else {
						event.setDamage(damage);
					}
				} else if (getConfig().getBoolean("RollPreventsDeath")) {
					// Leaves the player at 1 health instead of dying.
					event.setDamage(player.getHealth() - 1);
				}
				// Sent on every successful roll, even when the damage was left unchanged because
				// it was lethal.
				if (!getConfig().getString("RollMessage").equals("")) player.sendMessage(ChatColor.GOLD + "Roll> " + ChatColor.GRAY + getConfig().getString("RollMessage"));
			}
		}
	}
}
