// Stand-in for the Bukkit API (not the real one): chat colours, written as a colour code in front of the text.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GOLD('6'), GREEN('a'), RED('c'), WHITE('f'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
