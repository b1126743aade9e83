package net.alnedor.enderpearl;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * This class uses a HashMap. It is used to manage the {@link Player}s.
 */
public class EnderPearlPlayers extends HashMap<Integer, EnderPearlPlayer> {
    /**
     * Read at construction, so EnderPearl.instance and its configuration must already be set when
     * this map is created.
     */
    private transient final EnderPearl instance = EnderPearl.getInstance();

    /**
     * Copied once; every EnderPearlPlayer created here gets this duration, not later configuration
     * changes.
     */
    private final double enderPearlCooldownDuration = instance.getConfiguration().getEnderPearlCooldownDuration();

    /**
     * Adds a player to the {@link HashMap}.
     *
     * @param player Current player
     *
     * @return The player
     */
    public EnderPearlPlayer setPlayer(Player player) {
        EnderPearlPlayer enderPearlPlayer = new EnderPearlPlayer(player, enderPearlCooldownDuration);

        // Keyed by entity id; calling this again for the same id replaces the earlier entry and
        // its cooldown.
        super.put(player.getEntityId(), enderPearlPlayer);

        return enderPearlPlayer;
    }

    /**
     * Gets a player by its id.
     *
     * @param entityId The player id
     *
     * @return An {@link EnderPearlPlayer}
     */
    public EnderPearlPlayer getPlayer(int entityId) {
        return super.get(entityId);
    }

    /**
     * Removes a player by its id.
     *
     * @param entityId The player id
     *
     * @return An {@link EnderPearlPlayer}
     */
    public EnderPearlPlayer removePlayer(int entityId) {
        return super.remove(entityId);
    }

}
