/*
 * Stores the sender's current block position as a named home under Home.<player>.<name> in the
 * plugin config. It then writes the whole config to disk and confirms with a config message.
 * Exactly one argument, the home name, is needed. None produces a red error, and two or more
 * produce the too-many message. Running it again with the same name overwrites the earlier entry.
 */
package me.oreo4005.teleport.Commands;

import java.io.IOException;

import me.oreo4005.teleport.main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetHome implements CommandExecutor{ 

	private main plugin;

	public CommandSetHome(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("sethome")) {
			if(!p.hasPermission("signi.sethome")) {
				return false;
			}
			if(args.length > 1) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else if(args.length < 0) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(args.length == 0) {
				p.sendMessage(ChatColor.RED + "Home does not exist!");
			}
			else {
				Location loc = p.getLocation();
				String name = p.getName();
					
				// Paths are built as Home.<player>.<home>.<field>. For Steve setting home base,
				// the world goes to Home.Steve.base.World. A dot inside the home name adds another
				// nesting level.
				String world = "Home." + name + "." + args[0] + ".World";
				String x = "Home." + name + "." + args[0] + ".X";
				String y = "Home." + name + "." + args[0] + ".Y";
				String z = "Home." + name + "." + args[0] + ".Z";

				// Setting the entry to an empty string first drops keys left from an earlier home
				// of this name. The field writes below then recreate it as a section.
				plugin.getConfig().set("Home."  + name + "." + args[0], "");
				plugin.getConfig().set(world, p.getWorld().getName());
				// Block coordinates are floored to whole numbers, so -12.7 is stored as -13. Yaw
				// and pitch are not kept.
				plugin.getConfig().set(x, loc.getBlockX());
				plugin.getConfig().set(y, loc.getBlockY());
				plugin.getConfig().set(z, loc.getBlockZ());
				
				try {
					// The save path is relative to the server's working directory. On failure the
					// trace is printed and the confirmation below is still sent.
					plugin.getConfig().save("plugins/SigniPakMain/config.yml");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				String message = plugin.getConfig().getString("Messages.SetHome");
				p.sendMessage(ChatColor.GREEN + message);
			}
		}
		else {
			return false;
		}
		return true;
	}
}
