/*
 * Starts plugin.yml's main class, then routes typed lines to listeners as falls or to the executor
 * as commands.
 */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit server and its plugin manager, where one player types lines. */
public class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();
	private static final Command command = new Command();

	public static Bukkit getPluginManager(){ return new Bukkit(); }

	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

	/**
	 * Any name gives the shared command; Bukkit returns null for undeclared names.
	 */
	public static Command getPluginCommand(String name){ return command; }

	public static JavaPlugin enable() throws Exception {
		listeners.clear();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new JavaPlugin().getDescription().getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** Runs "fall DAMAGE" as a fall, any other line as a command. */
	public static void type(Scanner in, Player player) throws Exception {
		while (in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("fall")){
				EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(words[1]));
				for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				System.out.println("Fall damage taken: " + event.getDamage());
			} else command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		enable();
		type(new Scanner(System.in), new Player(args));
	}
}
