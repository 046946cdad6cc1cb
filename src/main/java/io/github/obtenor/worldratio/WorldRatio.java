/*
 * Plugin entry point that hooks the portal listener into the server, writes the default
 * configuration if needed, and disables itself when the ratios fail validation, otherwise logging
 * the active ratio.
 */
package io.github.obtenor.worldratio;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldRatio extends JavaPlugin {
    private PlayerPortalEventListener playerPortalEventListener =
        new PlayerPortalEventListener(this);

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(playerPortalEventListener, this);

        // Writes the bundled default config only when none exists, so the check below reads either
        // the user's or the default values.
        saveDefaultConfig();

        if (!new ConfigChecker(getConfig()).checkConfig()) {
            getLogger().severe("Only integers greater than 0 are allowed in the config file! " +
                                "WorldRatio is disabled.");
            setEnabled(false);
        } else {
            getLogger().info(new StringBuilder("WorldRatio has employed a ratio such that")
                    .append(" traveling ").append(getConfig().getInt("nether-ratio"))
                    .append(" block(s) in the Nether constitutes traveling ")
                    .append(getConfig().getInt("overworld-ratio")).append(" block(s) in ")
                    .append("the Overworld.")
                    .toString());
        }
    }
}
