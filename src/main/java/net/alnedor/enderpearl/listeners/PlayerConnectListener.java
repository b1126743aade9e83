package net.alnedor.enderpearl.listeners;

import net.alnedor.enderpearl.EnderPearl;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * This class is used to add players to and remove them from the {@link EnderPearl} players.
 */
public class PlayerConnectListener implements Listener {

    /**
     * Taken once, when the listener is constructed, not looked up again at each event.
     */
    private final EnderPearl instance = EnderPearl.getInstance();

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event) {
        Player player = event.getPlayer();

        instance.setPlayer(player);

        // Clears the level and bar that a cooldown of an earlier visit may have left.
        if (instance.getConfiguration().isExperienceClearOnJoin()) {
            player.setLevel(0);
            player.setExp(0);
        }
    }

    @EventHandler
    public void onPlayerQuit(final PlayerQuitEvent event) {
        // The entry that comes out is deleted, after which its getPlayer() gives null, as the join
        // and quit test checks.
        instance.removePlayer(event.getPlayer()).delete();
    }

}
