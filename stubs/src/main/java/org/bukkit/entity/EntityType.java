/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.entity;

public enum EntityType {
    ENDER_PEARL, ARROW
}
