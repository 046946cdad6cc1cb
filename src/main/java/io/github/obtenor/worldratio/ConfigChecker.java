/*
 * Checks that both ratio settings parse as integers above zero.
 */
package io.github.obtenor.worldratio;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigChecker {
    private FileConfiguration config;

    public ConfigChecker(FileConfiguration config) {
        this.config = config;
    }

    public boolean checkConfig() {
        try {
            // A missing key gives null, which parseInt rejects like any non-numeric or overflowing
            // value, landing in the catch.
            if (Integer.parseInt(config.getString("overworld-ratio")) <= 0 ||
                Integer.parseInt(config.getString("nether-ratio")) <= 0) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException exception) {
            return false;
        }
    }
}
