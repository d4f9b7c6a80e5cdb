/*
 * Records a teleport request in the public teleport map, which the accept command reads through
 * the same CommandTPA instance. It also notifies both named players. The map uses only two fixed
 * keys, player and sender, so each new request replaces the previous one for the whole server.
 */
package me.oreo4005.teleport.Commands;

import java.util.HashMap;
import java.util.Map;

import me.oreo4005.teleport.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTPA implements CommandExecutor{ 

	private main plugin;

	public CommandTPA(main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Shared request state. The key player holds the requester's name, and the key sender holds
	 * the name of whoever ran the command.
	 */
	public final Map<String, String> teleport = new HashMap<String, String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;

		
		// Argument counts are checked before permission here, so an unpermitted player with the
		// wrong count still sees the count message.
		if(cmd.getName().equalsIgnoreCase("tpa")) {
			if(args.length < 2) {
				String alertfew = plugin.getConfig().getString("Messages.TooFewArguments");
				p.sendMessage(ChatColor.RED + alertfew);
			}
			else if(args.length > 2) {
				String alertmany = plugin.getConfig().getString("Messages.TooManyArguments");
				p.sendMessage(ChatColor.RED + alertmany);
			}
			else if(!p.hasPermission("signi.tpa")) {
				// Missing permission returns true, so the sender gets no reply and no usage text.
				return true;
			}
			else if(Bukkit.getPlayer(args[0]) == null || Bukkit.getPlayer(args[1]) == null) {
				p.sendMessage(ChatColor.RED + "Player is not online!");
			}
			else {
				// The requester is whoever args[0] names, not necessarily the sender. The sender's
				// own name is stored under the sender key.
				Player requester = Bukkit.getPlayer(args[0]);
				Player target = Bukkit.getPlayer(args[1]);
				
				String key = "player";
				
				teleport.put(key, requester.getName());
				teleport.put("sender", p.getName());
				
				// The requester is sent the stored value, which is their own name, before the
				// configured texts.
				requester.sendMessage(teleport.get(key));
				
				String message = plugin.getConfig().getString("Messages.TpAnswer");
				// The target sees the typed args[0] followed directly by the TpAnswer text, with
				// no space added.
				target.sendMessage(ChatColor.BLUE + args[0] + message);
				String request = plugin.getConfig().getString("Messages.TpQuestionSended");
				requester.sendMessage(ChatColor.BLUE + request);
			}
		}
		return true;
	}
}
