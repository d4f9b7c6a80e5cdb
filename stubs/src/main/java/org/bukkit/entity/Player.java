// Stand-in for the Bukkit API (not the real one): a player online. What the server does to the
// player (messages, teleports, game mode, inventories) is printed on the console. An operator
// holds every permission, any other player none.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.InventoryView;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final boolean op;
	private final boolean playedBefore;
	private InventoryView openInventory;

	public Player(String name, boolean op, Location location, boolean playedBefore) {
		super(location);
		this.name = name;
		this.op = op;
		this.playedBefore = playedBefore;
		openInventory = new InventoryView(name + "'s inventory");
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/** Whether the server held data of this player when the player joined. */
	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean teleport(Location to) {
		System.out.println(name + " teleported to " + to);
		return super.teleport(to);
	}

	public void setGameMode(GameMode mode) {
		System.out.println(name + " game mode " + mode);
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void openInventory(InventoryView view) {
		openInventory = view;
		System.out.println(name + " opened " + view.getTitle());
	}
}
