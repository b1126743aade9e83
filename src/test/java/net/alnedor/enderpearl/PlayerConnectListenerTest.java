/*
 * Checks that a join registers an EnderPearlPlayer wrapping the server's Player. It then checks
 * that a quit removes that entry and detaches its player, so the next join starts with no cooldown
 * or pearl in flight.
 */
package net.alnedor.enderpearl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * Join and quit.
 */
class PlayerConnectListenerTest extends StandInServerTest {

    @Test
    void joinClearsLevelAndBarAndQuitTakesThePlayerOut() throws Exception {
        start();

        server.command("join Steve");
        Player player = server.getPlayer("Steve");
        EnderPearlPlayer enderPearlPlayer = EnderPearl.getInstance().getPlayer(player);
        assertSame(player, enderPearlPlayer.getPlayer());

        // A level of 7 and a pearl in flight give the rejoin something it must clear.
        player.setLevel(7);
        server.command("click Steve RIGHT_CLICK_AIR ENDER_PEARL");
        server.command("quit Steve");
        // The quit handler both removes the entry and calls delete on it, which is why the old
        // entry loses its Player.
        assertTrue(EnderPearl.getInstance().getPlayers().isEmpty());
        assertNull(enderPearlPlayer.getPlayer());

        // The new entry has no cooldown nor pearl in flight from the earlier visit.
        assertEquals("Steve joined\nSteve: level 0, exp 0.0\nclick allowed\n",
                run("join Steve", "status Steve", "click Steve RIGHT_CLICK_AIR ENDER_PEARL"));
    }

}
