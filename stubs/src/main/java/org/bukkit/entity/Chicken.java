// Stand-in for the Bukkit API (not the real one): the entity type Chicken.
package org.bukkit.entity;

public class Chicken extends Entity {
}
