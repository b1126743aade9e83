/*
 * Handles right-clicks with an ender pearl in hand. It cancels the throw with a message while a
 * previous pearl is still in flight or the cooldown is running. Otherwise it starts the cooldown
 * and fills the experience bar for the animation.
 */
package net.alnedor.enderpearl.listeners;

import net.alnedor.enderpearl.EnderPearl;
import net.alnedor.enderpearl.EnderPearlConfiguration;
import net.alnedor.enderpearl.EnderPearlPlayer;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * This class is used to get ender pearl events.
 */
public class PlayerInteractListener implements Listener {

    private final EnderPearl instance = EnderPearl.getInstance();
    private final EnderPearlConfiguration configuration = instance.getConfiguration();

    @EventHandler
    public void onPlayerInteract(final PlayerInteractEvent event) {
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        if (!event.hasItem() || event.getItem().getType() != Material.ENDER_PEARL) {
            return;
        }

        Player player = event.getPlayer();
        EnderPearlPlayer enderPearlPlayer = instance.getPlayer(player);

        // The in-flight check comes first, so its message wins when both conditions hold.
        if (enderPearlPlayer.hasEnderPearlAirborn()) {
            player.sendMessage(configuration.getEnderPearlAirbornMessage());
            event.setCancelled(true);
        } else if (enderPearlPlayer.hasCooldown()) {
            // The remaining time is formatted with one decimal, so 3.46 seconds shows as 3.5.
            player.sendMessage(configuration.getEnderPearlCooldownMessage(enderPearlPlayer));
            event.setCancelled(true);
        } else {
            // Starts the cooldown; the pearl is marked in flight once it is launched, as a click
            // that opens a block throws none.
            enderPearlPlayer.setCooldown(System.currentTimeMillis());

            if (configuration.areEnderPearlCooldownAnimationEnabled()) {
                // 0.99 is the starting bar that the animation runnable drains by its per-run step.
                player.setExp(0.99F);
            }
        } 
    }

}
