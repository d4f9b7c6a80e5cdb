// Stand-in for the Bukkit API (not the real one): the entity type Ghast.
package org.bukkit.entity;

public class Ghast extends Entity {
}
