// Stand-in for the Bukkit API (not the real one): the entity type Squid.
package org.bukkit.entity;

public class Squid extends Entity {
}
