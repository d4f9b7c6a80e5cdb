// Stand-in for a Bukkit server (not the real one, and not Minecraft): one world named "world", the
// players online, the plugin jars in plugins/, and a console that takes lines from standard input
// until "stop" (see README.md):
//   join <name> [op]                 a player (an operator with "op") joins
//   quit <name>                      the player leaves
//   <name> /<command> [args...]      that player runs a command
//   /<command> [args...]             the console runs a command
//   mob <Type>                       an entity of that type appears in the world
//   place <name> <typeId>            the player places a block of that type id
//   explode <Type> <blocks>          an entity of that type explodes where it would break that many blocks
//   damage <name> <Type> <amount>    an entity of that type hurts the player
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World("world");
	private final List<Player> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		System.out.println("Done; type a line, or stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.console(line);
		}
		System.out.println("Server stopped");
	}

	/** Reads the plugin.yml that the loader holds, creates the class its main names and enables it. */
	public void enable(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugins.add(plugin);
		System.out.println("Enabling " + plugin.getName());
		plugin.onEnable();
	}

	/** Runs one console line. */
	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "" -> { }
			case "join" -> join(words[1], words.length > 2 && words[2].equals("op"));
			case "quit" -> players.remove(player(words[1]));
			case "mob" -> world.spawn(entity(words[1]));
			case "place" -> {
				BlockPlaceEvent event = new BlockPlaceEvent(new Block(Integer.parseInt(words[2])), player(words[1]));
				pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "placing cancelled" : "block " + words[2] + " placed");
			}
			case "explode" -> {
				entity(words[1]); // the type must be an entity's, as for mob; no handler asks which one exploded
				List<Block> blocks = new ArrayList<>(Collections.nCopies(Integer.parseInt(words[2]), new Block(1)));
				EntityExplodeEvent event = new EntityExplodeEvent(blocks);
				pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "explosion cancelled" : blocks.size() + " blocks broke");
			}
			case "damage" -> {
				Player player = player(words[1]);
				EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(entity(words[2]), player, Double.parseDouble(words[3]));
				pluginManager.callEvent(event);
				if (event.isCancelled()) {
					System.out.println("damage cancelled");
				} else {
					System.out.println(player.getName() + " took " + event.getDamage() + " damage");
				}
			}
			default -> {
				if (words[0].startsWith("/")) {
					command(System.out::println, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
				} else if (words.length < 2 || !words[1].startsWith("/")) {
					throw new IllegalArgumentException("not a console line");
				} else {
					command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				}
			}
			}
		} catch (Exception e) {
			System.out.println("Cannot run \"" + line + "\": " + e);
		}
	}

	private void join(String name, boolean op) throws Exception {
		File data = new File(world.getName() + "/players/" + name + ".dat");
		Player player = new Player(name, op, new Location(world, 0, 64, 0), data.exists());
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		data.getParentFile().mkdirs();
		data.createNewFile();
	}

	private void command(CommandSender sender, String label, String[] args) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				try {
					command.execute(sender, label, args);
				} catch (RuntimeException e) {
					sender.sendMessage("An internal error occurred while attempting to perform this command");
					e.printStackTrace(System.out);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	private Player player(String name) {
		Player player = getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return player;
	}

	private Entity entity(String type) throws ReflectiveOperationException {
		return (Entity) Class.forName("org.bukkit.entity." + type).getDeclaredConstructor().newInstance();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	public Player getPlayerExact(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** The player of that name, or else the first whose name starts with it; case is ignored. */
	public Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	public int broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		return players.size();
	}
}
