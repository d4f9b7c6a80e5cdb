/*
 * Completes the latest request stored by the tpa command. The accepting player is teleported to
 * the player named under the player key, and the player under the sender key is told. It must
 * share the CommandTPA instance the requests were written to. Any permitted player may accept,
 * since the stored request names no target.
 */
package me.oreo4005.teleport.Commands;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTPAccept implements CommandExecutor{

	private main plugin;

	/**
	 * This must receive the same CommandTPA instance registered for tpa, or accepts find no
	 * requests.
	 */
	public CommandTPAccept(main plugin, CommandTPA teleport) {
		this.plugin = plugin;
		this.teleport = teleport;
	}
	
	/**
	 * Request source whose public map is read here. Nothing in this class removes entries, so a
	 * request stays acceptable until tpa overwrites it.
	 */
	private CommandTPA teleport;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("tpaccept")) {
			if(!p.hasPermission("signi.tpaccept")) {
				return true;
			}
			else {
				String key = "player";
				// With no request stored, nothing happens and the command ends silently.
				if(teleport.teleport.containsKey(key)) {
					Player requester = Bukkit.getPlayer(teleport.teleport.get(key));
					if(requester == null) {
						p.sendMessage(ChatColor.RED + "Player is not online!");
						return true;
					}
					// The acceptor moves to the requester, not the other way round.
					p.teleport(requester);
					String message = plugin.getConfig().getString("Messages.TPAccept");
					Player send = Bukkit.getPlayer(teleport.teleport.get("sender"));
					// The sender may have gone offline since the request. In that case the
					// acceptance message is skipped.
					if(send != null) {
						send.sendMessage(ChatColor.BLUE + message);
					}
					
				}
			}
		}
		return true;
	}
	
}
