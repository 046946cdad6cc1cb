/*
 * Rescales the destination of player portal trips between the Overworld and the Nether using the
 * two configured ratios, rewriting the event's target before the teleport happens. Other
 * environment pairs keep their target untouched.
 */
package io.github.obtenor.worldratio;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;

public class PlayerPortalEventListener implements Listener {
    private WorldRatio plugin;

    public PlayerPortalEventListener(WorldRatio plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerPortalEntry(PlayerPortalEvent event) {
        // Ratios are reread on every portal event, so they follow the live configuration.
        int overworldRatio = plugin.getConfig().getInt("overworld-ratio");
        int netherRatio = plugin.getConfig().getInt("nether-ratio");

        Location previousLocation = event.getFrom();
        Location nextLocation = event.getTo();
        World.Environment previousEnvironment = previousLocation.getWorld().getEnvironment();
        World.Environment nextEnvironment = nextLocation.getWorld().getEnvironment();

        if ((previousEnvironment == World.Environment.NORMAL) &&
                (nextEnvironment == World.Environment.NETHER)) {
            // The cast makes the division floating-point; e.g. overworld-ratio 2, nether-ratio 1
            // and block X 100 give 8*1/2*100 = 400.
            double toNetherXCoord = (double)(8 * netherRatio)
                    / overworldRatio * nextLocation.getBlockX();
            double toNetherZCoord = (double)(8 * netherRatio)
                    / overworldRatio * nextLocation.getBlockZ();
            event.setTo(new Location(nextLocation.getWorld(), toNetherXCoord,
                    nextLocation.getBlockY(), toNetherZCoord));
        } else if ((previousEnvironment == World.Environment.NETHER) &&
                    (nextEnvironment == World.Environment.NORMAL)) {
            // Inverse of the Nether factor: with overworld-ratio 2 and nether-ratio 1, block X 100
            // becomes 2/(1*8)*100 = 25, while Y stays the block Y.
            double toOverworldXCoord = (double)overworldRatio
                    / (netherRatio * 8) * nextLocation.getBlockX();
            double toOverworldZCoord = (double)overworldRatio
                    / (netherRatio * 8) * nextLocation.getBlockZ();
            event.setTo(new Location(nextLocation.getWorld(), toOverworldXCoord,
                    nextLocation.getBlockY(), toOverworldZCoord));
        }
    }
}
