/*
 * Runs the weather command for players: exactly one argument, storm or sun, changes the weather of
 * the sender's own world and broadcasts the matching configured message to everyone. Wrong
 * argument counts get a red configured warning, other words do nothing, console senders are
 * refused, and senders without signi.weather get no reply.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWeather implements CommandExecutor {
	private main plugin; 
    public CommandWeather(main plugin) {
            this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            
    	if(!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.RED + "Only players can use this command!");
    		return true;
    	}
    	Player p = (Player) sender;
    	
    	if (cmd.getName().equalsIgnoreCase("weather") && p.hasPermission("signi.weather")) {
			
			if(args.length < 1) {	
				
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED+alertfew);
					
			}else if (args.length > 1){
				
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED+alertmany);
				
			}else if (args[0].equalsIgnoreCase("storm")){
					
				// Thunder is switched off before rain is switched on, so storm gives rain without
				// thunder.
				p.getWorld().setThundering(false);
				p.getWorld().setStorm(true);
						
				String message = plugin.getConfig().getString("Messages.Rain");
						
				Bukkit.broadcastMessage(message);
					
			}else if (args[0].equalsIgnoreCase("sun")){
					
				// Sun clears both rain and thunder, leaving clear weather.
				p.getWorld().setStorm(false);
				p.getWorld().setThundering(false);
					
				String message = plugin.getConfig().getString("Messages.Sun");
						
				Bukkit.broadcastMessage(message);
			}
		}
    	return true;
    }
}
