/*
 * Teleports the sender to x, y and z coordinates typed as three arguments, staying in their
 * current world. It confirms with the TPLoc config message. Non-numeric input gets a red reply
 * instead of an exception.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTPloc implements CommandExecutor{ 

	private main plugin;

	public CommandTPloc(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("tploc")) {
			if(!p.hasPermission("signi.tploc")) {
				return false;
			}
			if(args.length < 3) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(args.length > 3) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else {
				double x, y, z;
				try {
					// Double.valueOf accepts forms like 10, -5.5 and 1e2, which gives 100.0. Text
					// with a comma, like 1,5, throws and ends the command at the catch below.
					x = Double.valueOf(args[0]);
					y = Double.valueOf(args[1]);
					z = Double.valueOf(args[2]);
				} catch(NumberFormatException notANumber) {
					p.sendMessage(ChatColor.RED + "Coordinates must be numbers!");
					return true;
				}
				// The new Location has yaw and pitch of zero, so the player ends up facing a fixed
				// direction instead of keeping their view.
				Location l = new Location(p.getWorld(),x,y,z);
				p.teleport(l);
				String message = plugin.getConfig().getString("Messages.TPLoc");
				p.sendMessage(ChatColor.BLUE + message);
			}
		}
		else {
			return false;
		}
		return true;
	}
}
