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
import org.bukkit.event.player.PlayerTeleportEvent;

public class PlayerOtherListener implements Listener {

    private final EnderPearl instance = EnderPearl.getInstance();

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

        // Drop the fractional height so the pearl lands on top of the glass block
        if (to.getBlock().getType() == Material.GLASS || to.getBlock().getType() == Material.STAINED_GLASS) {
            // Subtracts only the fractional part of Y, for example 64.7 becomes 64.0. The cast
            // truncates toward zero, so a negative Y moves up instead.
            event.setTo(event.getTo().subtract(0.0D, to.getY() - (int) to.getY(), 0.0D));
        }
    }

}
