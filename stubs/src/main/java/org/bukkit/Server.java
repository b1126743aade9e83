/* Stand-in for a Bukkit server, not Bukkit's own: loads the plug-ins in ./plugins and hands them the
 * events of the commands it reads from standard input, one a line (see README.md). */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File pluginsFolder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    private final Timer timer = new Timer(true);
    private final List<JavaPlugin> plugins = new ArrayList<>();
    /** Every player that ever joined, kept with its level and XP after quitting. */
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Player> online = new HashMap<>();

    public Server(final File pluginsFolder, final PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
    }

    public static void main(final String[] args) throws IOException {
        Server server = new Server(new File("plugins"), new PrintStream(System.out, true, "UTF-8"));
        File[] jars = server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));

        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;

        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.command(line);
        }
        server.stop();
    }

    /**
     * Creates and enables the plug-in that a jar, or a folder of classes, names in its plugin.yml;
     * its data folder is the plug-in's name in the plugins folder.
     */
    public void load(final File file) throws IOException {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;

        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin;

        try {
            plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the main class of " + file, e);
        }
        // Unlike Bukkit, which calls a plug-in's onLoad before enabling it, this stub only calls
        // onEnable.
        plugin.initialize(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        plugins.add(plugin);
        out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Runs the task on the timer's thread after the delay and every period, in ticks of 50 ms.
     */
    public void schedule(final Runnable task, final long delay, final long period) {
        // Unlike Bukkit's scheduler, which runs synchronous repeating tasks on the server's main
        // thread, this stub runs the task on the daemon timer thread, concurrently with command; a
        // failing run is printed and later runs go on.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    out.println("Scheduled task failed: " + e);
                }
            }
        }, delay * 50, period * 50);
    }

    /**
     * Gets an online player by name.
     */
    public Player getPlayer(final String name) {
        Player player = online.get(name);

        // Unlike Bukkit's getPlayer, which returns null when no online player matches the name,
        // this stub throws; command catches the exception and prints it.
        if (player == null) {
            throw new IllegalArgumentException("Unknown player: " + name);
        }
        return player;
    }

    /**
     * Runs one command of the table in README.md and prints what came of it.
     */
    public void command(final String line) {
        String[] words = line.trim().split("\\s+");

        try {
            switch (words[0]) {
                case "":
                    break;
                case "join":
                    if (online.containsKey(words[1])) {
                        throw new IllegalArgumentException(words[1] + " is online already");
                    }
                    Player player = players.computeIfAbsent(words[1], name -> new Player(name, players.size() + 1, out));
                    online.put(words[1], player);
                    pluginManager.callEvent(new PlayerJoinEvent(player));
                    out.println(words[1] + " joined");
                    break;
                case "quit":
                    pluginManager.callEvent(new PlayerQuitEvent(getPlayer(words[1])));
                    online.remove(words[1]);
                    out.println(words[1] + " left");
                    break;
                case "gamemode":
                    getPlayer(words[1]).setGameMode(parse(GameMode.class, words[2]));
                    break;
                case "click":
                    ItemStack item = words[3].equalsIgnoreCase("none") ? null : new ItemStack(parse(Material.class, words[3]));
                    PlayerInteractEvent click = new PlayerInteractEvent(getPlayer(words[1]), parse(Action.class, words[2]), item);
                    pluginManager.callEvent(click);
                    out.println(click.isCancelled() ? "click cancelled" : "click allowed");
                    // An allowed right-click with a pearl throws it, unless it opens the chest clicked.
                    if (!click.isCancelled() && item != null && item.getType() == Material.ENDER_PEARL && click.getAction().name().startsWith("RIGHT")
                            && !(words.length > 4 && parse(Material.class, words[4]) == Material.CHEST)) {
                        pluginManager.callEvent(new ProjectileLaunchEvent(new Projectile(EntityType.ENDER_PEARL, click.getPlayer())));
                    }
                    break;
                case "hit":
                    pluginManager.callEvent(new ProjectileHitEvent(new Projectile(parse(EntityType.class, words[2]), getPlayer(words[1]))));
                    out.println(words[2] + " of " + words[1] + " hit");
                    break;
                case "block":
                    world.setType(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), parse(Material.class, words[4]));
                    break;
                case "teleport":
                    getPlayer(words[1]);
                    Location to = new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
                    PlayerTeleportEvent teleport = new PlayerTeleportEvent(to, parse(PlayerTeleportEvent.TeleportCause.class, words[2]));
                    pluginManager.callEvent(teleport);
                    out.println(words[1] + " is at " + teleport.getTo());
                    break;
                case "status":
                    Player status = getPlayer(words[1]);
                    out.println(words[1] + ": level " + status.getLevel() + ", exp " + status.getExp());
                    break;
                case "wait":
                    Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
                    break;
                default:
                    out.println("Unknown command: " + words[0]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            out.println("Too few words for " + words[0] + ": see README.md");
        } catch (RuntimeException | InterruptedException e) {
            out.println("Cannot " + line.trim() + ": " + e.getMessage() + (e.getCause() == null ? "" : ": " + e.getCause()));
        }
    }

    private static <E extends Enum<E>> E parse(final Class<E> type, final String name) {
        return Enum.valueOf(type, name.toUpperCase(Locale.ROOT));
    }

    /**
     * Disables the plug-ins and ends the scheduled tasks.
     */
    public void stop() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        timer.cancel();
        out.println("Stopped");
    }
}
