/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private final Material type;

    public Block(final Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }
}
