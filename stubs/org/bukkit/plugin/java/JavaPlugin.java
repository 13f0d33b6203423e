/*
 * Loads plugin.yml at construction and config.yml on demand as Properties, writing the bundled
 * defaults before the first reload.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

/** Stand-in for Bukkit's JavaPlugin: plugin.yml and config.yml are read as flat "key: value" lines. */
public class JavaPlugin {
	private final Config description = read(() -> getClass().getResourceAsStream("/plugin.yml"));
	private final File file = new File("plugins/" + description.getString("name"), "config.yml");
	private Config config;

	/** The values of config.yml or plugin.yml. */
	public static class Config extends Properties {
		public String getString(String key){ return getProperty(key); }
		public int getInt(String key){ return Integer.parseInt(getString(key)); }
		public boolean getBoolean(String key){ return Boolean.parseBoolean(getString(key)); }
		public void set(String key, Object value){ put(key, "" + value); }
		public String getVersion(){ return getString("version"); }
	}

	private static Config read(Callable<InputStream> source){
		Config config = new Config();
		try (InputStream in = source.call()){
			config.load(in);
		} catch (Exception e){
			throw new IllegalStateException(e);
		}
		return config;
	}

	public void onEnable(){}

	public void saveDefaultConfig(){
		if (!file.exists()){
			config = read(() -> getClass().getResourceAsStream("/config.yml"));
			saveConfig();
		}
		reloadConfig();
	}

	/**
	 * Null until saveDefaultConfig or reloadConfig runs; Bukkit's getConfig loads the config
	 * itself.
	 */
	public Config getConfig(){ return config; }

	public void reloadConfig(){ config = read(() -> new FileInputStream(file)); }

	public void saveConfig(){
		StringBuilder text = new StringBuilder();
		config.forEach((key, value) -> text.append(key + ": " + value + "\n"));
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), text);
		} catch (IOException e){
			throw new IllegalStateException(e);
		}
	}

	public Logger getLogger(){ return Logger.getLogger(description.getString("name")); }

	public Config getDescription(){ return description; }
}
