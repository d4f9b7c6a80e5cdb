// Stand-in for the Bukkit API (not the real one): a plugin's main class. Its data folder is
// plugins/<name from plugin.yml>/, and its commands are those that plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private String name;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called by the server once it has read the plugin.yml and created the plugin. */
	public void init(Map<String, Object> description) {
		name = String.valueOf(description.get("name"));
		configFile = new File(new File("plugins", name), "config.yml");
		Object declared = description.get("commands");
		if (declared instanceof Map<?, ?> map) {
			for (Object command : map.keySet()) {
				commands.put(command.toString(), new PluginCommand(command.toString()));
			}
		}
	}

	public void onEnable() {
	}

	public String getName() {
		return name;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile);
		}
		return config;
	}

	/** Copies the config.yml in the plugin's jar to its data folder, unless a file is there already. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
