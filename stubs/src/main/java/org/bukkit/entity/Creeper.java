// Stand-in for the Bukkit API (not the real one): the entity type Creeper.
package org.bukkit.entity;

public class Creeper extends Entity {
}
