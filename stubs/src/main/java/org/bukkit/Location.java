/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(final World world, final double x, final double y, final double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Gets the block that the world holds at the spot this location lies in.
     */
    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double getY() {
        return y;
    }

    /**
     * Moves this location by the given amounts and returns it.
     */
    public Location subtract(final double x, final double y, final double z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    @Override
    public String toString() {
        // Bukkit's names the world and each field; this prints only x y z.
        return x + " " + y + " " + z;
    }
}
