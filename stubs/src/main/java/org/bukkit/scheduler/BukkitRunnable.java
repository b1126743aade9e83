/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    /**
     * Runs {@link #run()} on a background thread after the delay and then every period, both in
     * ticks of 50 ms, until the server stops.
     */
    public void runTaskTimerAsynchronously(final JavaPlugin plugin, final long delay, final long period) {
        // Rescheduling doesn't throw, unlike Bukkit.
        plugin.getServer().schedule(this, delay, period);
    }
}
