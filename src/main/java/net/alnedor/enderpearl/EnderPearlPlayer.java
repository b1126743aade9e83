package net.alnedor.enderpearl;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/**
 * This class is used to manage EnderPearlPlayer objects.
 */
public class EnderPearlPlayer {

    private Player player;
    private double cooldownDuration;
    private boolean enderPearlAirborn = false;
    /**
     * Holds the start time of the last throw in milliseconds; 0 means no throw yet, which makes
     * the elapsed time huge and hasCooldown false. Null after removeCooldown or delete.
     */
    private Long cooldown = 0L;

    public EnderPearlPlayer(final Player player, final double cooldownDuration) {
        this.player = player;
        this.cooldownDuration = cooldownDuration;
    }

    /**
     * Gets the ender pearl airborn status.
     *
     * @return true if {@link EnderPearlPlayer#enderPearlAirborn} or false
     */
    public boolean hasEnderPearlAirborn() {
        return enderPearlAirborn;
    }

    /**
     * Gets the ender pearl duration in milliseconds.
     *
     * @return Ender pearl duration in ms
     */
    public long getDurationInMilliseconds() {
        // Throws NullPointerException when cooldown is null because the Long is unboxed;
        // hasCooldown checks null first, the other time methods do not.
        return System.currentTimeMillis() - cooldown;
    }

    /**
     * Gets the ender pearl duration in seconds.
     *
     * @return Ender pearl duration in seconds
     */
    public double getDurationInSeconds() {
        return getDurationInMilliseconds() / 1000d;
    }

    /**
     * Gets the ender pearl remaining seconds.
     *
     * @return Ender pearl remaining seconds
     */
    public double getRemainingSeconds() {
        // Example: duration 12, thrown 4.5 seconds ago gives 7.5; the result goes below zero once
        // the cooldown has passed.
        return cooldownDuration - getDurationInSeconds();
    }

    /**
     * Gets the ender pearl cooldown status.
     *
     * @return true if {@link EnderPearlPlayer#cooldown} is active or false
     */
    public boolean hasCooldown() {
        // The null check must stay first so getDurationInSeconds is not reached with a null
        // cooldown.
        return cooldown != null && getDurationInSeconds() < cooldownDuration;
    }

    /**
     * Sets the {@link EnderPearlPlayer#cooldown} with current time.
     *
     * @param cooldown a time in milis
     */
    public void setCooldown(final long cooldown) {
        this.cooldown = cooldown;
    }

    /**
     * Removes the {@link EnderPearlPlayer#cooldown}.
     */
    public void removeCooldown() {
        cooldown = null;
    }

    /**
     * Gets the player game mode status.
     *
     * @return true if player game mode is creative or false
     */
    public boolean hasCreativeGameMode() {
        return player.getGameMode() == GameMode.CREATIVE;
    }

    /**
     * Clears every field; afterwards getPlayer returns null and hasCreativeGameMode would throw.
     */
    public void delete() {
        player = null;
        cooldownDuration = 0d;
        enderPearlAirborn = false;
        cooldown = null;
    }

    /**
     * Gets the {@link Player}.
     *
     * @return a player object
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * Sets the {@link EnderPearlPlayer#enderPearlAirborn} status.
     *
     * @param enderPearlAirborn true if {@link EnderPearlPlayer#enderPearlAirborn} or false
     */
    public void setEnderPearlAirborn(final boolean enderPearlAirborn) {
        this.enderPearlAirborn = enderPearlAirborn;
    }

    /**
     * Gets the {@link EnderPearlPlayer#cooldown}.
     *
     * @return a time
     */
    public Long getCooldown() {
        return cooldown;
    }

}
