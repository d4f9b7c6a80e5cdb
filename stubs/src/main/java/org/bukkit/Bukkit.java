// Stand-in for the Bukkit API (not the real one): static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	static void setServer(Server running) {
		server = running;
	}

	public static Server getServer() { return server; }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
}
