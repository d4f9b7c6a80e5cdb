// Stand-in for the Bukkit API (not the real one): anything in a world that can move, be hurt or
// be removed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;

	public Entity() {
	}

	protected Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	public boolean teleport(Entity target) {
		return teleport(target.getLocation());
	}

	public void remove() {
		getWorld().remove(this);
	}
}
