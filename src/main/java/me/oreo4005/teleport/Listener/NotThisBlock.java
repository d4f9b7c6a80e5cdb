/*
 * When Action.BlockBlacklist is true, each placed block's numeric type ID is checked against the
 * BlockBlacklist integer list; a match cancels the placement and sends the player the configured
 * message.
 */
package me.oreo4005.teleport.Listener;

import java.util.List;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class NotThisBlock implements Listener{

	public NotThisBlock(main plugin) {
Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
		
		this.plugin=plugin;
	}
	
	private main plugin;
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		if(plugin.getConfig().getBoolean("Action.BlockBlacklist")){
			List <Integer> blocklist = plugin.getConfig().getIntegerList("BlockBlacklist");
			
			// The loop does not stop at a match, so an ID listed twice sends the message twice.
			for(int i = 0; i < blocklist.size(); i++){
				if(e.getBlock().getTypeId() == blocklist.get(i)){
					e.setCancelled(true);
					String message = plugin.getConfig().getString("Messages.BlockOnBlacklist");
					
					e.getPlayer().sendMessage(message);
				}				
			}
		}
	}
}
