package net.alnedor.enderpearl.listeners;

import net.alnedor.enderpearl.EnderPearl;
import net.alnedor.enderpearl.EnderPearlPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class PlayerOtherListener implements Listener {

    private final EnderPearl instance = EnderPearl.getInstance();

    @EventHandler
    public void onProjectileLaunch(final ProjectileLaunchEvent event) {
        Projectile projectile = event.getEntity();

        if (projectile.getType() != EntityType.ENDER_PEARL || !(projectile.getShooter() instanceof Player)) {
            return;
        }

        EnderPearlPlayer enderPearlPlayer = instance.getPlayer((Player) projectile.getShooter());

        // The flag is cleared when the pearl hits something.
        if (enderPearlPlayer != null) {
            enderPearlPlayer.setEnderPearlAirborn(true);
        }
    }

    @EventHandler
    public void onProjectileHit(final ProjectileHitEvent event) {
        Projectile projectile = event.getEntity();

        if (projectile.getType() != EntityType.ENDER_PEARL) {
            return;
        }

        // Assumes the shooter is a player; any other shooter makes this cast throw.
        Player player = (Player) projectile.getShooter();

        EnderPearlPlayer enderPearlPlayer = instance.getPlayer(player);

        if (enderPearlPlayer == null) {
            return;
        }

        // Clearing the flag lets the next throw pass once the cooldown is over.
        if (enderPearlPlayer.hasEnderPearlAirborn()) {
            enderPearlPlayer.setEnderPearlAirborn(false);
        }
    }

    @EventHandler
    public void onPlayerTeleport(final PlayerTeleportEvent event) {
        if (event.getCause() != PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
            return;
        }

        // When the option is true, pearl teleports onto glass are left unchanged.
        if (instance.getConfiguration().isEnderPearlGlassUsebug()) {
            return;
        }

        Location to = event.getTo();

        // Raise the height to the next whole block so the pearl lands on top of the glass block
        if (to.getBlock().getType() == Material.GLASS || to.getBlock().getType() == Material.STAINED_GLASS) {
            // Subtracts the fractional part of Y less one, for example 64.7 becomes 65.0. The cast
            // truncates toward zero, so a negative Y ends one block higher.
            event.setTo(event.getTo().subtract(0.0D, to.getY() - (int) to.getY() - 1.0D, 0.0D));
        }
    }

}
