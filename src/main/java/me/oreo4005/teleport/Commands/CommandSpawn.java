/*
 * Teleports a permitted player who typed no arguments to the spawn stored under Join.Spawn by the
 * spawn setter. It rebuilds a Location from the saved world name, coordinates and yaw, then sends
 * a configured message.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor {

	private main plugin;

	public CommandSpawn(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("spawn")) {
			if(!p.hasPermission("signi.tpspawn")) {
				return false;
			}
			if(args.length > 0) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else if(args.length < 0) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else {
				// These reads depend on the spawn setter having run first. getDouble yields 0 for
				// keys that are absent.
				World world = Bukkit.getWorld(plugin.getConfig().getString("Join.Spawn.World"));
				float watch = (float) plugin.getConfig().getDouble("Join.Spawn.Yaw");
				// Coordinates are read as doubles and narrowed to float, so large values lose
				// precision. For example, 16777217.0 becomes 16777216.0.
				float x = (float) plugin.getConfig().getDouble("Join.Spawn.x");
				float y = (float) plugin.getConfig().getDouble("Join.Spawn.y");
				float z = (float) plugin.getConfig().getDouble("Join.Spawn.z");
				Location spawn = new Location(world, x, y, z);
				// Yaw is set after construction because the three-coordinate constructor leaves
				// yaw and pitch at zero.
				spawn.setYaw(watch);
				p.teleport(spawn);
				String message = plugin.getConfig().getString("Messages.ToSpawn");
				p.sendMessage(ChatColor.BLUE + message);
			}
		}
		else {
			return false;
		}
		return true;
	}
}
