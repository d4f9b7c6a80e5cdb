/*
 * Customises each player join: it replaces the join announcement with the player's name followed
 * by the configured Join.Message, sends first-time players to a spawn point read from Join.Spawn,
 * and then sends a yellow protection notice unless Join.ProtectMessage is false. When Join.OpColor
 * is true, operators get a red name and are switched to creative mode; everyone else gets a white
 * name.
 */
package me.oreo4005.teleport.Listener;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onPlayerJoin implements Listener{

	public onPlayerJoin(main plugin) {
Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
		
		this.plugin=plugin;
	}
	
	private main plugin;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
	
		String join = plugin.getConfig().getString("Join.Message");
		
		Boolean op = plugin.getConfig().getBoolean("Join.OpColor");
		
		if(op){
			
			if(e.getPlayer().isOp()) {
				
				e.setJoinMessage(ChatColor.RED+e.getPlayer().getName()+" "+ChatColor.YELLOW+join);
				e.getPlayer().setGameMode(GameMode.CREATIVE);
				
			} else {
				e.setJoinMessage(ChatColor.WHITE + e.getPlayer().getName() + " " +ChatColor.YELLOW+join);  
			}
			
		  } else {
			e.setJoinMessage(ChatColor.WHITE + e.getPlayer().getName() + " " +ChatColor.YELLOW+join);  
		  }
		
		// No player data yet: first join, send to the configured spawn
		if(!e.getPlayer().hasPlayedBefore()){
			
			World world = Bukkit.getWorld(plugin.getConfig().getString("Join.Spawn.World"));
			
			float watch = (float) plugin.getConfig().getDouble("Join.Spawn.Yaw");
			
			// Coordinates are read as whole numbers and widened to double for the Location, so x
			// 100 becomes 100.0.
			int x = plugin.getConfig().getInt("Join.Spawn.x");
			int y = plugin.getConfig().getInt("Join.Spawn.y");
			int z = plugin.getConfig().getInt("Join.Spawn.z");
			
			Location spawn = new Location (world, x, y, z);
			spawn.setYaw(watch);
			e.getPlayer().teleport(spawn);
		}
		
		// Without a Join.ProtectMessage key the default true applies, so the notice is sent.
		if(plugin.getConfig().getBoolean("Join.ProtectMessage", true)) {
			e.getPlayer().sendMessage(ChatColor.YELLOW+"Griefing Protection by SigniPak");
		}
	}
}
