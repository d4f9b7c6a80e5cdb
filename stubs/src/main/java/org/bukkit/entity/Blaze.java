// Stand-in for the Bukkit API (not the real one): the entity type Blaze.
package org.bukkit.entity;

public class Blaze extends Entity {
}
