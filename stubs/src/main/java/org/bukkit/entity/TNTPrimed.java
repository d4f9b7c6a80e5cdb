// Stand-in for the Bukkit API (not the real one): the entity type TNTPrimed.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
}
