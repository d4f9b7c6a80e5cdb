// Stand-in for the Bukkit API (not the real one): the entity type Ocelot.
package org.bukkit.entity;

public class Ocelot extends Entity {
}
