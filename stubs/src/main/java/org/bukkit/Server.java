// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private HashMap<Listener, JavaPlugin> listeners = new HashMap<>();

    public PluginManager getPluginManager() { return listeners::put; }

    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Properties description = new Properties();
        description.load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        plugin.enable(this, new File(pluginsFolder, description.getProperty("name")));
        return plugin;
    }

    public Location portal(String from, String to, double x, double z) throws Exception {
        PlayerPortalEvent event = new PlayerPortalEvent(
                new Location(() -> World.Environment.valueOf(from), x, 64, z),
                new Location(() -> World.Environment.valueOf(to), x, 64, z));
        for (Listener listener : listeners.keySet()) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                // Unlike Bukkit, which calls only @EventHandler methods and in priority order,
                // this stub invokes every declared method whose first parameter accepts the event,
                // in hash-map order.
                if (listeners.get(listener).isEnabled() && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        return event.getTo();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin(new File("plugins"));
        Location to = server.portal(args[0], args[1], Double.parseDouble(args[2]), Double.parseDouble(args[3]));
        System.out.println(to.getBlockX() + " " + to.getBlockZ());
    }
}
