// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.Location;

public class PlayerPortalEvent {
    private Location from, to;

    /**
     * Unlike Bukkit's constructor, this one takes no player.
     */
    public PlayerPortalEvent(Location from, Location to) {
        this.from = from;
        this.to = to;
    }

    public Location getFrom() { return from; }
    public Location getTo() { return to; }
    public void setTo(Location to) { this.to = to; }
}
