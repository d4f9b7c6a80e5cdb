// Stand-in for the Bukkit API (not the real one): something that happens on the server, handed to
// each listener's handler for it; a handler may cancel it.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public String getEventName() {
		return getClass().getSimpleName();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
