// Stand-in for the Bukkit API (not the real one): the entity type Wolf.
package org.bukkit.entity;

public class Wolf extends Entity {
}
