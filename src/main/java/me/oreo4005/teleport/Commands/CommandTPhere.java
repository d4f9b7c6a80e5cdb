/*
 * Pulls one named online player to the sender's position. Both players receive the
 * Messages.Gamemode config text, with player replaced by the sender's name. The target's name must
 * match in full.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTPhere implements CommandExecutor{

	private main plugin;

	public CommandTPhere(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("tphere")) {
			if(!p.hasPermission("signi.tphere")) {
				return false;
			}
			if(args.length < 1) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(args.length > 1) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else if(Bukkit.getPlayerExact(args[0]) == null) {
				p.sendMessage(ChatColor.RED + "Player is not online!");
			}
			else {
				Bukkit.getPlayerExact(args[0]).teleport(p.getLocation());
				// The target receives this text without a color prefix, while the sender's copy
				// below is blue.
				String player = plugin.getConfig().getString("Messages.Gamemode").replace("player", p.getName());
				// getPlayer tries an exact match first, so it finds the same player the check
				// above accepted.
				Bukkit.getPlayer(args[0]).sendMessage(player);
				String message = plugin.getConfig().getString("Messages.Gamemode").replace("player", p.getName());
				p.sendMessage(ChatColor.BLUE + message);
			}
		}
		else {
			return false;
		}
		return true;
	}
}
