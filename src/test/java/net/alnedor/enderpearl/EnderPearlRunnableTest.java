/*
 * Checks the cooldown animation on the level and experience bar in two ways: by backdating a
 * thrown pearl's cooldown and calling EnderPearlRunnable.run directly, and by waiting for the
 * repeating task that enabling the plug-in starts; it also checks that creative mode ends a
 * cooldown.
 */
package net.alnedor.enderpearl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * The cooldown animation.
 */
class EnderPearlRunnableTest extends StandInServerTest {

    @Test
    void scheduledAnimationShowsTheSecondsLeftAndDrainsTheBar() throws Exception {
        start();

        server.command("join Steve");
        server.command("click Steve RIGHT_CLICK_AIR ENDER_PEARL");
        Player player = server.getPlayer("Steve");
        // Thrown 4.5 seconds ago: 7.5 seconds are left.
        EnderPearl.getInstance().getPlayer(player).setCooldown(System.currentTimeMillis() - 4500);
        // With the default 12 second cooldown and 7.5 seconds left, the level shows the 7 whole
        // seconds, and the bar sits one step below the 0.99 shown just after a throw.
        new EnderPearlRunnable().run();
        assertEquals(7, player.getLevel());
        assertEquals(0.99F - 0.99F / 120F, player.getExp(), 1e-6);

        // The task that onEnable scheduled starts after 2 seconds.
        server.command("wait 2.3");
        // Another 2.3 seconds leaves 7.5 - 2.3 = 5.2 seconds, so the level reads 5.
        assertEquals(5, player.getLevel());
        assertTrue(player.getExp() < 0.98F, "exp " + player.getExp());
    }

    @Test
    void creativePlayerLosesTheCooldown() throws Exception {
        start();

        server.command("join Steve");
        server.command("click Steve RIGHT_CLICK_AIR ENDER_PEARL");
        // A level of 11 set by hand shows that the run sets level and bar to zero rather than just
        // leaving them alone.
        server.getPlayer("Steve").setLevel(11);
        server.command("gamemode Steve CREATIVE");
        new EnderPearlRunnable().run();

        assertEquals("Steve: level 0, exp 0.0\nENDER_PEARL of Steve hit\nclick allowed\n",
                run("status Steve", "hit Steve ENDER_PEARL", "click Steve RIGHT_CLICK_AIR ENDER_PEARL"));
    }

}
