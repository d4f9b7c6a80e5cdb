// Stand-in for the Bukkit API (not the real one): the entity type Skeleton.
package org.bukkit.entity;

public class Skeleton extends Entity {
}
