/*
 * Lets a permitted player open the inventory view another online player currently has, taking the
 * target's name as the first argument. It reports the result with a config message. Up to two
 * arguments are accepted, but only the first is used.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSI implements CommandExecutor{

	private main plugin;

	public CommandSI(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("si")) {
			if(!p.hasPermission("signi.si")) {
				return false;
			}
			if(args.length > 2) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else if(args.length < 1) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(Bukkit.getPlayer(args[0]) == null) {
				p.sendMessage(ChatColor.RED + "Player is not online!");
			}
			else {
					// The target's current InventoryView is passed through, so the sender sees
					// whatever screen the target has open at that moment.
					p.openInventory(Bukkit.getPlayer(args[0]).getOpenInventory());
					// Literal placeholders are swapped: the text player becomes the sender's name,
					// then the text args[0] becomes the typed target. With Steve targeting Alex,
					// the template 'player opened args[0]' becomes 'Steve opened Alex'.
					String message = plugin.getConfig().getString("Messages.InvOpen").replace("player", p.getName()).replace("args[0]", args[0]);
					p.sendMessage(ChatColor.GREEN + message);
	       }
		}
		else {
			return false;
		}
		return true;
	}
}
