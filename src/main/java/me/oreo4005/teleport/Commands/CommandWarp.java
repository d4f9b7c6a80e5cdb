/*
 * Teleports a player to a warp stored in the plugin config under Warp.<name>, which holds a world
 * name and X, Y and Z coordinates. No argument prompts for a warp name, more than one gets a red
 * warning, and an unknown name is reported; console senders are refused and senders without
 * signi.tpwarp get no reply.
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

public class CommandWarp implements CommandExecutor {
	private main plugin; 
    public CommandWarp(main plugin) {
            this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            
    	if(!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.RED + "Only players can use this command!");
    		return true;
    	}
    	Player p = (Player) sender;
    	
    	if (cmd.getName().equalsIgnoreCase("warp") && p.hasPermission("signi.tpwarp")) {
			
			if (args.length > 1){
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED+alertmany);
			}else if (args.length < 0){
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED+alertfew);				
			}else if(args.length == 0){
				String name = plugin.getConfig().getString("Messages.SetWarpName");
				p.sendMessage(ChatColor.GREEN+name);
			}else if(plugin.getConfig().getString("Warp."+args[0]+".World") == null){
				p.sendMessage(ChatColor.RED+"Warp does not exist!");
			}else{
				String welt = plugin.getConfig().getString("Warp."+args[0]+".World");
				// Missing coordinates under an existing warp read as 0.
				double x =plugin.getConfig().getDouble("Warp."+args[0]+".X"); 
				double y = plugin.getConfig().getDouble("Warp."+args[0]+".Y");
				double z = plugin.getConfig().getDouble("Warp."+args[0]+".Z");
				World world = Bukkit.getWorld(welt);
				// Yaw and pitch stay 0, so every warp faces the same direction on arrival.
				Location tp = new Location (world, x , y , z);
				p.teleport(tp);
				String message = plugin.getConfig().getString("Messages.TpWarp");
				p.sendMessage(ChatColor.BLUE+message);
			} 
		} 
    	 return true;  
    }
}
