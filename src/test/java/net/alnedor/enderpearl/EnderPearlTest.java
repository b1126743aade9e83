/*
 * Checks that enabling the plug-in writes a default config.yml into its data folder and loads the
 * defaults. It also checks that all six settings of a file written beforehand are read and take
 * effect.
 */
package net.alnedor.enderpearl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Load and enable, and the settings of config.yml.
 */
class EnderPearlTest extends StandInServerTest {

    @Test
    void enableWritesTheDefaultConfigAndLoadsIt() throws Exception {
        start();

        assertTrue(new File(pluginsFolder, "EnderPearl/config.yml").isFile());
        EnderPearlConfiguration configuration = EnderPearl.getInstance().getConfiguration();
        assertEquals(12d, configuration.getEnderPearlCooldownDuration());
        assertEquals("\u00A7cYour ender pearl is still in the air.", configuration.getEnderPearlAirbornMessage());
    }

    @Test
    void anExistingConfigIsKeptAndItsValuesAreUsed() throws Exception {
        start("enderPearlCooldownDuration: 1.5",
                "enderPearlCooldownAnimation: false",
                "enderPearlAirbornMessage: '&6Wait &lfor & it'",
                "enderPearlCooldownMessage: 'Still %time_remaining%'",
                "experienceClearOnJoin: false",
                "enderPearlGlassUsebug: true");

        // The '&6' and '&l' pairs become section-sign codes, but the '&' before a space stays,
        // because translateAlternateColorCodes only converts an '&' that is followed by a code
        // character.
        assertEquals("\u00A76Wait \u00A7lfor & it", EnderPearl.getInstance().getConfiguration().getEnderPearlAirbornMessage());

        server.command("join Steve");
        server.getPlayer("Steve").setLevel(3);
        String output = run("quit Steve", "join Steve", "block 0 64 0 GLASS", "teleport Steve ENDER_PEARL 0.5 64.7 0.5",
                "click Steve RIGHT_CLICK_AIR ENDER_PEARL", "hit Steve ENDER_PEARL", "click Steve RIGHT_CLICK_AIR ENDER_PEARL",
                "wait 2.3", "status Steve", "click Steve RIGHT_CLICK_AIR ENDER_PEARL");

        // Level kept on join, no glass fix, a 1.5 second cooldown, and no bar nor animation task.
        assertTrue(output.contains("Steve is at 0.5 64.7 0.5"), output);
        // Right after the pearl lands, about 1.5 seconds are left, so %time_remaining% is filled
        // with 1.x.
        assertTrue(output.matches("(?s).*\\[Steve\\] Still 1\\.\\d\nclick cancelled.*"), output);
        // The 2.3 second wait outlasts the 1.5 second cooldown, so the last click is allowed, and
        // exp 0.0 shows that no bar was drawn.
        assertTrue(output.endsWith("Steve: level 3, exp 0.0\nclick allowed\n"), output);
    }

}
