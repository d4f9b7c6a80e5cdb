// Stand-in for the Bukkit API (not the real one): the entity type Wither.
package org.bukkit.entity;

public class Wither extends Entity {
}
