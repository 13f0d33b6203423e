/*
 * Runs the fall-roll plugin through the stub server: each test re-enables it, types lines as a
 * player whose flags are both permissions and state, and checks the last line printed.
 */
package me.choco.roll;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

/** Drives the plugin through the stand-in server. */
public class FallRollTest {
	private final File config = new File("plugins/FallRoll/config.yml");
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// Removes the file that commands() writes, so one test's config does not carry into the
		// next.
		config.delete();
		plugin = Bukkit.enable();
		// Changes only the in-memory config; a reload replaces it with the file's values, which
		// commands() relies on.
		plugin.getConfig().set("RollPercentage", 100);
	}

	/** Gives the last line printed as a player with the flags types the lines. */
	private String type(String lines, String... flags) throws Exception {
		// Messages and damage lines go to System.out, so it is swapped for a buffer and then
		// restored.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Bukkit.type(new Scanner(lines), new Player(flags));
		System.setOut(out);
		String[] printedLines = printed.toString().split("\n");
		// Drops each § and the character after it, the form the stub ChatColor prints, so messages
		// compare as plain text.
		return printedLines[printedLines.length - 1].replaceAll("\u00a7.", "");
	}

	@Test
	public void roll() throws Exception {
		assertEquals("Fall damage taken: 5.0", type("fall 10", "sneak", "fall.roll"));
		assertEquals("Fall damage taken: 9.0", type("fall 30", "sneak", "fall.roll", "hurt"));
		plugin.getConfig().set("RollDamagePercentNegated", -1);
		assertEquals("Fall damage taken: 7.0", type("fall 7.5", "sneak", "fall.roll"));
		plugin.getConfig().set("RollDamagePercentNegated", 150);
		assertEquals("Fall damage taken: 0.0", type("fall 10", "sneak", "fall.roll"));
	}

	@Test
	public void commands() throws Exception {
		Files.writeString(config.toPath(), "RollPercentage: 0");
		assertEquals("Roll> ERROR: You do not have the sufficient permission for this command", type("fallroll reload"));
		// The refused reload above leaves RollPercentage at 100 in memory; this permitted reload
		// loads 0 from the file, so a fall of 10 stays 10.0 despite sneak and fall.roll.
		assertEquals("Fall damage taken: 10.0", type("fallroll reload\nfall 10", "sneak", "fall.roll", "fall.reload"));
		assertEquals("Development page: http://dev.bukkit.org/bukkit-plugins/fallroll", type("fallroll info"));
		assertEquals("Roll> /fallroll <reload|version>", type("fallroll"));
		assertEquals("Roll> ERROR: Unknown parameter, x", type("fallroll x"));
	}
}
