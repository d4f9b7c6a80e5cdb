/*
 * Handles the killall command for a player sender. After a permission check and an argument count
 * of at most one, it removes every entity matching a fixed list of mob classes from the sender's
 * current world. It then broadcasts a configured message to the server. Console senders get a red
 * refusal, and all other texts come from the plugin config under Messages.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;

public class CommandKillall implements CommandExecutor{

	/**
	 * Plugin instance whose config supplies the message strings.
	 */
	private main plugin;

	public CommandKillall(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("killall")) {
			// Returning false without a message makes the server show the command's usage text.
			if(!p.hasPermission("signi.killall")) {
				return false;
			}
			if(args.length < 0) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
				return false;
			}
			// More than one argument only warns, and the method still returns true, so no usage
			// text follows. Zero or one argument both reach the removal branch, and the argument
			// itself is never read.
			if(args.length > 1) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else {
						// Only the sender's world is scanned, so mobs in other worlds stay.
						// Players are not in the class list, so they are not removed.
						for(Entity e : p.getWorld().getEntitiesByClasses(new Class[]{Spider.class, Bat.class, Cow.class, Ocelot.class, Pig.class, Sheep.class, Squid.class, Villager.class, Chicken.class, Creeper.class, Skeleton.class, Enderman.class, Wolf.class, Blaze.class, Ghast.class, MagmaCube.class, Witch.class, Villager.class, IronGolem.class, Wither.class})) { 
						       e.remove();
						}
						String arg = plugin.getConfig().getString("Messages.KillAll");
						// The config text goes to all online players, not only the sender.
						Bukkit.broadcastMessage(ChatColor.GOLD + arg);

			}
		}
		else {
			return false;
		}
		return true;
	}
}
