/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.block.Block;

/**
 * The blocks of the stand-in server's one world; every other spot holds air.
 */
public class World {
    private final Map<List<Integer>, Material> blocks = new ConcurrentHashMap<>();

    public Block getBlockAt(final int x, final int y, final int z) {
        return new Block(blocks.getOrDefault(Arrays.asList(x, y, z), Material.AIR));
    }

    public void setType(final int x, final int y, final int z, final Material type) {
        blocks.put(Arrays.asList(x, y, z), type);
    }
}
