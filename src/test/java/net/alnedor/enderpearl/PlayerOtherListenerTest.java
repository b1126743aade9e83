/*
 * Checks that an ender-pearl teleport whose target lies inside glass or stained glass is moved up
 * onto the block's top. A target in stone, a command teleport, or a target above the glass is left
 * where it is.
 */
package net.alnedor.enderpearl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The glass fix.
 */
class PlayerOtherListenerTest extends StandInServerTest {

    @Test
    void pearlTeleportIntoGlassLandsOnTopOfIt() throws Exception {
        start();

        // A y of 64.7 floors to block 64, so a glass target is raised to 65.0, the block's top
        // face; at 65.5 the block is air and the target stays.
        assertEquals("Steve joined\nSteve is at 0.5 65.0 0.5\nSteve is at 2.5 65.0 0.5\n"
                        + "Steve is at 4.5 64.7 0.5\nSteve is at 0.5 64.7 0.5\nSteve is at 0.5 65.5 0.5\n",
                run("join Steve", "block 0 64 0 GLASS", "block 2 64 0 STAINED_GLASS", "block 4 64 0 STONE",
                        "teleport Steve ENDER_PEARL 0.5 64.7 0.5", "teleport Steve ENDER_PEARL 2.5 64.7 0.5",
                        "teleport Steve ENDER_PEARL 4.5 64.7 0.5", "teleport Steve COMMAND 0.5 64.7 0.5",
                        "teleport Steve ENDER_PEARL 0.5 65.5 0.5"));
    }

}
