package net.alnedor.enderpearl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Throw, and landing.
 */
class PlayerInteractListenerTest extends StandInServerTest {

    @Test
    void throwIsBlockedWhileInFlightThenByTheCooldown() throws Exception {
        start();

        // The first click throws a pearl. A right-click on a block is then refused, because a
        // pearl is airborne. An arrow hit does not end the flight, so the next click is refused
        // too. Only the pearl's own hit starts the cooldown that refuses the final click.
        String output = run("join Steve", "click Steve RIGHT_CLICK_AIR ENDER_PEARL", "status Steve",
                "click Steve RIGHT_CLICK_BLOCK ENDER_PEARL", "hit Steve ARROW", "click Steve RIGHT_CLICK_AIR ENDER_PEARL",
                "hit Steve ENDER_PEARL", "click Steve RIGHT_CLICK_AIR ENDER_PEARL");

        String airborne = "[Steve] \u00A7cYour ender pearl is still in the air.\nclick cancelled\n";
        assertTrue(output.startsWith("Steve joined\nclick allowed\nSteve: level 0, exp 0.99\n" + airborne
                + "ARROW of Steve hit\n" + airborne + "ENDER_PEARL of Steve hit\n"), output);
        // The pattern 1[12]\.\d accepts 11.x or 12.0 seconds of the default 12, since a little
        // time passes between the hit and the click.
        assertTrue(output.matches("(?s).*\\[Steve\\] \u00A7cYou can throw another ender pearl in \u00A7e1[12]\\.\\d \u00A7cseconds\\.\nclick cancelled\n"), output);
    }

    @Test
    void otherClicksAndItemsAreLeftAlone() throws Exception {
        start();

        assertEquals("Steve joined\nclick allowed\nclick allowed\nclick allowed\nclick allowed\nSteve: level 0, exp 0.0\nclick allowed\n",
                run("join Steve", "click Steve LEFT_CLICK_AIR ENDER_PEARL", "click Steve LEFT_CLICK_BLOCK ENDER_PEARL",
                        "click Steve RIGHT_CLICK_AIR STONE", "click Steve RIGHT_CLICK_AIR none", "status Steve",
                        "click Steve RIGHT_CLICK_AIR ENDER_PEARL"));
    }

    @Test
    void aClickThatOpensAChestLeavesNoPearlInFlight() throws Exception {
        // The 0.4 second wait outlasts this 0.2 second cooldown, so a refused second click could
        // only come from a pearl still counted as in flight.
        start("enderPearlCooldownDuration: 0.2");

        assertEquals("Steve joined\nclick allowed\nclick allowed\n",
                run("join Steve", "click Steve RIGHT_CLICK_BLOCK ENDER_PEARL CHEST", "wait 0.4", "click Steve RIGHT_CLICK_AIR ENDER_PEARL"));
    }

}
