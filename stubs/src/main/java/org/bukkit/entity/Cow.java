// Stand-in for the Bukkit API (not the real one): the entity type Cow.
package org.bukkit.entity;

public class Cow extends Entity {
}
