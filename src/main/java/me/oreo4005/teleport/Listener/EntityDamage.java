/*
 * Cancels damage dealt to players by primed TNT or creepers whenever Action.HealByExplode is true,
 * reading the flag afresh from the config on each hit. The listener registers itself with the
 * plugin manager on construction, so creating it is enough to activate it.
 */
package me.oreo4005.teleport.Listener;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamage implements Listener{

	public EntityDamage(main plugin) {
Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
		
		this.plugin=plugin;
	}
	
	private main plugin;
	public Boolean damage;
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		
		Boolean config = plugin.getConfig().getBoolean("Action.HealByExplode");
		
		if (e.getDamager() instanceof TNTPrimed || e.getDamager() instanceof Creeper) {
			if(config) {
				if(e.getEntity() instanceof Player) {
					
					e.setCancelled(true);
				}
			}
		}
	}
}
