/*
 * Checks through the stub server that zero or non-numeric ratios leave the plugin disabled and
 * that valid ones rescale portal trips.
 */
package io.github.obtenor.worldratio;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class WorldRatioTest {
    private Server server = new Server();

    private boolean loadWithConfig(String config) throws Exception {
        Path pluginsFolder = Files.createTempDirectory("plugins");
        // The WorldRatio folder matches the plugin.yml name that loadPlugin appends, and the
        // existing config.yml stops saveDefaultConfig from copying the bundled default.
        Files.writeString(Files.createDirectory(pluginsFolder.resolve("WorldRatio")).resolve("config.yml"), config);
        return server.loadPlugin(pluginsFolder.toFile()).isEnabled();
    }

    @Test
    public void checksConfigAndRescalesPortalTrips() throws Exception {
        assertFalse(loadWithConfig("overworld-ratio: 0\nnether-ratio: 1"));
        assertFalse(loadWithConfig("overworld-ratio: 8\nnether-ratio: two"));
        assertTrue(loadWithConfig("overworld-ratio: 16\nnether-ratio: 1"));
        // Portal skips the listeners of the two rejected plugins because they are disabled.
        assertEquals(50, server.portal("NORMAL", "NETHER", 100, 0).getBlockX());
        assertEquals(-200, server.portal("NETHER", "NORMAL", -100, 0).getBlockX());
    }
}
