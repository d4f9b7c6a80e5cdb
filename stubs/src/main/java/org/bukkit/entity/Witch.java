// Stand-in for the Bukkit API (not the real one): the entity type Witch.
package org.bukkit.entity;

public class Witch extends Entity {
}
