/*
 * Enables the plugin: it makes sure its config file exists, binds fifteen commands to their
 * executors and creates four listeners. The commands and listeners all receive this plugin
 * instance, and a single /tpa executor is shared with /tpaccept.
 */
package me.oreo4005.teleport;

import me.oreo4005.teleport.Commands.CommandKillall;
import me.oreo4005.teleport.Commands.CommandSI;
import me.oreo4005.teleport.Commands.CommandSetHome;
import me.oreo4005.teleport.Commands.CommandSetSpawn;
import me.oreo4005.teleport.Commands.CommandSetWarp;
import me.oreo4005.teleport.Commands.CommandSpawn;
import me.oreo4005.teleport.Commands.CommandTP;
import me.oreo4005.teleport.Commands.CommandTPA;
import me.oreo4005.teleport.Commands.CommandTPAccept;
import me.oreo4005.teleport.Commands.CommandTPall;
import me.oreo4005.teleport.Commands.CommandTPhere;
import me.oreo4005.teleport.Commands.CommandTPloc;
import me.oreo4005.teleport.Commands.CommandTime;
import me.oreo4005.teleport.Commands.CommandWarp;
import me.oreo4005.teleport.Commands.CommandWeather;
import me.oreo4005.teleport.Listener.EntityDamage;
import me.oreo4005.teleport.Listener.NotThisBlock;
import me.oreo4005.teleport.Listener.onEntityExplode;
import me.oreo4005.teleport.Listener.onPlayerJoin;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Writes plugins/SigniPakMain/config.yml from the jar's config.yml when it is missing.
		saveDefaultConfig();

		// /tpaccept gets this same CommandTPA object instead of a new one, so both commands work
		// on one object's state.
		CommandTPA tpa = new CommandTPA(this);
		// Each label must be declared in plugin.yml, because Bukkit's getCommand gives null for an
		// undeclared label and setExecutor on that null would throw.
		getCommand("killall").setExecutor(new CommandKillall(this));
		getCommand("si").setExecutor(new CommandSI(this));
		getCommand("sethome").setExecutor(new CommandSetHome(this));
		getCommand("setspawn").setExecutor(new CommandSetSpawn(this));
		getCommand("setwarp").setExecutor(new CommandSetWarp(this));
		getCommand("spawn").setExecutor(new CommandSpawn(this));
		getCommand("tp").setExecutor(new CommandTP(this));
		getCommand("tpa").setExecutor(tpa);
		getCommand("tpaccept").setExecutor(new CommandTPAccept(this, tpa));
		getCommand("tpall").setExecutor(new CommandTPall(this));
		getCommand("tphere").setExecutor(new CommandTPhere(this));
		getCommand("tploc").setExecutor(new CommandTPloc(this));
		getCommand("time").setExecutor(new CommandTime(this));
		getCommand("warp").setExecutor(new CommandWarp(this));
		getCommand("weather").setExecutor(new CommandWeather(this));

		// Each listener registers itself.
		new EntityDamage(this);
		new NotThisBlock(this);
		new onEntityExplode(this);
		new onPlayerJoin(this);
	}
}
