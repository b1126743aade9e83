/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit;

public enum Material {
    AIR, STONE, GLASS, STAINED_GLASS, CHEST, ENDER_PEARL
}
