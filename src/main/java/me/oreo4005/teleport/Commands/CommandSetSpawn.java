/*
 * Records the sender's exact position, world name and yaw as the spawn point under Join.Spawn in
 * the plugin config and saves it to disk. The spawn command reads the same keys back. It takes no
 * arguments, and anything typed after the command only gets the too-many message.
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

public class CommandSetSpawn implements CommandExecutor{ 

	private main plugin;

	public CommandSetSpawn(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("setspawn")) {
			if(!p.hasPermission("signi.setspawn")) {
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
				Location loc = p.getLocation();
				String welt = p.getWorld().getName();
				// Only yaw is stored. Pitch is dropped, so a teleport to spawn uses the rebuilt
				// Location's default pitch.
				float watch = p.getLocation().getYaw();

				plugin.getConfig().set("Join.Spawn.World", welt);
				plugin.getConfig().set("Join.Spawn.Yaw", watch);
				// Unlike homes and warps, full double coordinates are kept, so standing at 10.5
				// stores 10.5 rather than block 10. The keys use lowercase x, y and z, matching
				// what the spawn command reads.
				plugin.getConfig().set("Join.Spawn.x", loc.getX());
				plugin.getConfig().set("Join.Spawn.y", loc.getY());
				plugin.getConfig().set("Join.Spawn.z", loc.getZ());
				
				try {
					// This uses the same fixed relative path as the other setters. An IOException
					// only prints a trace, and the success message is still sent.
					plugin.getConfig().save("plugins/SigniPakMain/config.yml");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				String message = plugin.getConfig().getString("Messages.SetSpawn");
				p.sendMessage(ChatColor.GREEN + message);
			}
		}
		else {
			return false;
		}
		return true;
	}
}
