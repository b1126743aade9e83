/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.entity;

public class Projectile {
    private final EntityType type;
    private final Object shooter;

    public Projectile(final EntityType type, final Object shooter) {
        this.type = type;
        this.shooter = shooter;
    }

    public EntityType getType() {
        return type;
    }

    public Object getShooter() {
        return shooter;
    }
}
