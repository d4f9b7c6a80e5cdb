// Stand-in for the Bukkit API (not the real one): the entity type Spider.
package org.bukkit.entity;

public class Spider extends Entity {
}
