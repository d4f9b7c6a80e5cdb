// Stand-in for the Bukkit API (not the real one): the entity type Enderman.
package org.bukkit.entity;

public class Enderman extends Entity {
}
