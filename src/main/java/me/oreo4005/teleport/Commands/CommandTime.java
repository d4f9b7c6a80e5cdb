/*
 * Runs the time command for players: exactly one argument, day or night, sets the time of the
 * sender's own world and broadcasts a configured message to everyone. Wrong argument counts get a
 * red configured warning, console senders are refused, and senders without signi.time get no
 * reply.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTime implements CommandExecutor {
	private main plugin; 
    public CommandTime(main plugin) {
            this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            
    	if(!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.RED + "Only players can use this command!");
    		return true;
    	}
    	Player p = (Player) sender;
    	
    	if (cmd.getName().equalsIgnoreCase("time") && p.hasPermission("signi.time")) {
			
			if(args.length < 1) {	
				
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED+alertfew);
				
			}else if (args.length > 1){
				
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED+alertmany);
				
			}else if (args[0].equalsIgnoreCase("day")){
				
				p.getWorld().setTime(0);
				
				// Each "player" in the configured text becomes the sender's name, so "player set
				// day" is broadcast with the name in its place.
				String message = plugin.getConfig().getString("Messages.Day").replace("player", p.getName());
				
				Bukkit.broadcastMessage(message);
				
			}else if (args[0].equalsIgnoreCase("night")){
				
				p.getWorld().setTime(13000);
				
				String message = plugin.getConfig().getString("Messages.Night").replace("player", p.getName());
				
				Bukkit.broadcastMessage(message);
			}
		}
    	// Returning true on every path stops Bukkit from printing the command's usage text.
    	return true; 
    }
}
