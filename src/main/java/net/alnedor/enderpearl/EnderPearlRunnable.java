/*
 * Runs on a timer over every tracked player; for each with an active cooldown it shows the
 * remaining whole seconds as the experience level and lowers the experience bar, while creative
 * players get their cooldown cleared and level and bar zeroed.
 */
package net.alnedor.enderpearl;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * This is used as a runnable for the animation when the cooldown is active.
 */
public class EnderPearlRunnable extends BukkitRunnable {

    private final EnderPearl instance = EnderPearl.getInstance();

    private final float expToRemove;

    public EnderPearlRunnable() {
        // Spreads the 0.99 bar over the cooldown at one run per 2 ticks: with 12 seconds, 240
        // ticks / 2 = 120 runs, so 0.99 / 120 = 0.00825 per run.
        this.expToRemove = 0.99F / ((float) (instance.getConfiguration().getEnderPearlCooldownDuration() * 20d) / 2F);
    }

    public void run() {
        for (EnderPearlPlayer enderPearlPlayer : instance.getPlayers()) {
            Player player = enderPearlPlayer.getPlayer();

            if (!enderPearlPlayer.hasCooldown()) {
                continue;
            }

            if (enderPearlPlayer.hasCreativeGameMode()) {
                enderPearlPlayer.removeCooldown();
                player.setLevel(0);
                player.setExp(0);

                continue;
            }

            // The cast truncates, so 4.7 seconds left shows as level 4.
            int enderPearlCooldownTimeRemaining = (int) enderPearlPlayer.getRemainingSeconds();

            if (player.getLevel() != enderPearlCooldownTimeRemaining) {
                player.setLevel(enderPearlCooldownTimeRemaining);
            }

            player.setExp(player.getExp() - expToRemove);
        }
    }

}
