/*
 * Gathers all online players at the sender's position. The sender gets one configured line per
 * player, with allplayer replaced by that player's name. Zero or one argument is accepted, and the
 * argument is never read.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTPall implements CommandExecutor{ 

	private main plugin;

	public CommandTPall(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;


		if(cmd.getName().equalsIgnoreCase("tpall")) {
			if(!p.hasPermission("signi.tpall")) {
				// Missing permission returns false, so the server shows the usage text.
				return false;
			}
			if(args.length < 0) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(args.length > 1){
					String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
					p.sendMessage(ChatColor.RED + alertmany);
			}
			else {
				for(Player d : Bukkit.getOnlinePlayers()) {
					// The sender is among the online players, so they are teleported to their own
					// spot and also get a line for themself. The sender does not move, so every
					// player lands on the same point.
					d.teleport(p.getLocation());
					String message = plugin.getConfig().getString("Messages.TPall").replace("allplayer", d.getName());
					p.sendMessage(ChatColor.BLUE + message);
				}
			}
		}
		// Unlike most commands here, a non-matching command name also returns true.
		return true;
	}
}
