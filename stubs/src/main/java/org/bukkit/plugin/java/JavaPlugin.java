// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private FileConfiguration config = new FileConfiguration();
    private Server server;
    private File dataFolder;
    private boolean enabled;

    public void onEnable() {}

    public void enable(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
        enabled = true;
        onEnable();
    }

    public Server getServer() { return server; }
    public FileConfiguration getConfig() { return config; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public boolean isEnabled() { return enabled; }
    /**
     * This only flips the flag, whereas Bukkit's setEnabled also runs onEnable or onDisable when
     * the state changes.
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            if (dataFolder.mkdirs() || !file.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
            config.load(new StringReader(Files.readString(file.toPath())));
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
