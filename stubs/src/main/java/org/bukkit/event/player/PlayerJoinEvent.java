// Stand-in for the Bukkit API (not the real one): a player joins; the join message is broadcast.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	private final Player player;
	private String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage) {
		this.player = player;
		this.joinMessage = joinMessage;
	}

	public Player getPlayer() {
		return player;
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
