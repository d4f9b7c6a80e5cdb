/*
 * Two config switches govern explosions and player damage: with Action.Explosion false each entity
 * explosion is cancelled and its block list emptied, and with Action.HealByExplode true players
 * hit by an entity take zero damage. The listener registers itself on construction.
 */
package me.oreo4005.teleport.Listener;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class onEntityExplode implements Listener{

	public onEntityExplode(main plugin) {
Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
		
		this.plugin=plugin;
	}
	
	private main plugin;
	public Boolean damage;
	
	@EventHandler
	public void onExplode(EntityExplodeEvent e) {
		Boolean explode = plugin.getConfig().getBoolean("Action.Explosion");

		if (explode) {
			explode = true;
		}else{
			// Emptying the block list as well as cancelling leaves the explosion no blocks to
			// destroy.
			e.blockList().clear();
			e.setCancelled(true);
			damage = true;
		}	
	}
	@EventHandler
	public void onDamage (EntityDamageByEntityEvent e){
	    
	    // This covers damage from any entity, not only explosions.
	    Boolean config = plugin.getConfig().getBoolean("Action.HealByExplode");
	    
	    	if(config){
	    		
	    		if (e.getEntity() instanceof Player){
	    			
	    	    	e.setDamage(0);
	    	    	
	    		}
	    	}
	 }
		 
}
