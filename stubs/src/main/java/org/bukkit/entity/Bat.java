// Stand-in for the Bukkit API (not the real one): the entity type Bat.
package org.bukkit.entity;

public class Bat extends Entity {
}
