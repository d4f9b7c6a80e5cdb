// Stand-in for the Bukkit API (not the real one): an inventory window, known by its title.
package org.bukkit.inventory;

public class InventoryView {
	private final String title;

	public InventoryView(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
