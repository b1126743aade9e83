/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.event.player;

import org.bukkit.Location;

public class PlayerTeleportEvent {
    private final TeleportCause cause;
    private Location to;

    /**
     * No player and no starting location, unlike Bukkit's event.
     */
    public PlayerTeleportEvent(final Location to, final TeleportCause cause) {
        this.to = to;
        this.cause = cause;
    }

    public TeleportCause getCause() {
        return cause;
    }

    public Location getTo() {
        return to;
    }

    public void setTo(final Location to) {
        this.to = to;
    }

    public enum TeleportCause {
        ENDER_PEARL, COMMAND
    }
}
