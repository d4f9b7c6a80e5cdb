// Stand-in for the Bukkit API (not the real one): the entity type Pig.
package org.bukkit.entity;

public class Pig extends Entity {
}
