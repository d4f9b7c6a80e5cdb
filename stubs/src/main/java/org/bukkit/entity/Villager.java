// Stand-in for the Bukkit API (not the real one): the entity type Villager.
package org.bukkit.entity;

public class Villager extends Entity {
}
