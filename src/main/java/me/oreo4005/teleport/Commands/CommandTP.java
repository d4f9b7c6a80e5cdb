/*
 * Moves the first named online player to the second and covers three cases. The sender can move
 * themself, pull someone to their own position, or move two other players. Exactly two arguments
 * are required, and both must resolve to online players. Each case sends TPfrom to the destination
 * player and TPto to the moved player, with the literal texts args[0] and args[1] replaced by the
 * typed names.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTP implements CommandExecutor {

	private main plugin;

	public CommandTP(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("tp")) {
			if(!p.hasPermission("signi.tp")) {
				return false;
			}
			if(args.length < 2) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(args.length > 2) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else if(Bukkit.getPlayer(args[0]) == null || Bukkit.getPlayer(args[1]) == null) {
				p.sendMessage(ChatColor.RED + "Player is not online!");
			}
			
			//args[0] telportiert sich zu args[1]
			
			else if(args[0].equals(p.getName())) {
				// The comparison above is exact and case-sensitive. Typing one's own name in a
				// different case falls through to the general branch, which gives the same result
				// by looking the name up.
				p.teleport(Bukkit.getPlayer(args[1]));
				// Placeholders are replaced in order, args[0] first and then args[1]. With Steve
				// and Alex, 'args[0] came to args[1]' becomes 'Steve came to Alex'.
				String message = plugin.getConfig().getString("Messages.TPfrom").replace("args[0]", args[0]).replace("args[1]", args[1]);
				// Messages go to players looked up by the typed names, which Bukkit.getPlayer may
				// resolve from a prefix.
				Bukkit.getPlayer(args[1]).sendMessage(ChatColor.BLUE + message);
				String message2 = plugin.getConfig().getString("Messages.TPto").replace("args[0]", args[0]).replace("args[1]", args[1]);
				Bukkit.getPlayer(args[0]).sendMessage(ChatColor.BLUE + message2);
			}
			else if(args[1].equals(p.getName())) {
				// Here the sender is the destination, so the other player is moved to the sender's
				// current location.
				Location from = p.getLocation();
				Bukkit.getPlayer(args[0]).teleport(from);
				String message = plugin.getConfig().getString("Messages.TPfrom").replace("args[0]", args[0]).replace("args[1]", args[1]);
				Bukkit.getPlayer(args[1]).sendMessage(ChatColor.BLUE + message);
				String message2 = plugin.getConfig().getString("Messages.TPto").replace("args[0]", args[0]).replace("args[1]", args[1]);
				Bukkit.getPlayer(args[0]).sendMessage(ChatColor.BLUE + message2);
			}
			
			else {
				// The destination is read once, before the move, so the moved player lands where
				// the second player stood when the command ran.
				Location to = Bukkit.getPlayer(args[1]).getLocation();
				
				Bukkit.getPlayer(args[0]).teleport(to);
				String message = plugin.getConfig().getString("Messages.TPfrom").replace("args[0]", args[0]).replace("args[1]", args[1]);
				Bukkit.getPlayer(args[1]).sendMessage(ChatColor.BLUE + message);
				String message2 = plugin.getConfig().getString("Messages.TPto").replace("args[0]", args[0]).replace("args[1]", args[1]);
				Bukkit.getPlayer(args[0]).sendMessage(ChatColor.BLUE + message2);
			}
		}
		else {
			return false;
		}
		return true;
	}
}
