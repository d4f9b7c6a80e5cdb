// Stand-in for the Bukkit API (not the real one): a world with its entities, time and weather.
// Each change is printed on the server's console.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void spawn(Entity entity) {
		entity.teleport(new Location(this, 0, 64, 0));
		entities.add(entity);
		System.out.println(entity.getClass().getSimpleName() + " appeared in " + name);
	}

	public void remove(Entity entity) {
		entities.remove(entity);
		System.out.println("removed " + entity.getClass().getSimpleName());
	}

	public Collection<Entity> getEntitiesByClasses(Class<?>... classes) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities) {
			for (Class<?> type : classes) {
				if (type.isInstance(entity)) {
					found.add(entity);
					break;
				}
			}
		}
		return found;
	}

	/**
	 * Only prints the time and keeps nothing, unlike Bukkit, where setTime changes the world's
	 * time.
	 */
	public void setTime(long time) {
		System.out.println(name + " time set to " + time);
	}

	public void setStorm(boolean storm) {
		System.out.println(name + " storm " + storm);
	}

	public void setThundering(boolean thundering) {
		System.out.println(name + " thundering " + thundering);
	}
}
