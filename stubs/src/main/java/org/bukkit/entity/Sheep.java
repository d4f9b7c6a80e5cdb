// Stand-in for the Bukkit API (not the real one): the entity type Sheep.
package org.bukkit.entity;

public class Sheep extends Entity {
}
