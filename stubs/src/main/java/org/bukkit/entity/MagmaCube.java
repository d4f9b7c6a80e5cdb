// Stand-in for the Bukkit API (not the real one): the entity type MagmaCube.
package org.bukkit.entity;

public class MagmaCube extends Entity {
}
