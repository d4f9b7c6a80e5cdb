// Stand-in for the Bukkit API (not the real one): the entity type IronGolem.
package org.bukkit.entity;

public class IronGolem extends Entity {
}
