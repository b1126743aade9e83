package net.alnedor.enderpearl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plug-in as the stand-in server loads and enables it, from target/classes with its
 * plugin.yml and config.yml, and runs the server's commands.
 */
abstract class StandInServerTest {

    @TempDir
    File pluginsFolder;

    Server server;

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /**
     * Writes the lines, if any, as plugins/EnderPearl/config.yml, then loads and enables the plug-in.
     */
    void start(final String... configLines) throws IOException {
        // With no lines the data folder is left empty, so the plug-in writes its default config.
        if (configLines.length > 0) {
            File dataFolder = new File(pluginsFolder, "EnderPearl");
            dataFolder.mkdirs();
            Files.write(new File(dataFolder, "config.yml").toPath(), Arrays.asList(configLines), StandardCharsets.UTF_8);
        }
        // The stream flushes at each println, so every line is in the buffer as soon as it is
        // printed.
        server = new Server(pluginsFolder, new PrintStream(output, true, "UTF-8"));
        server.load(new File("target/classes"));
    }

    /**
     * Runs the commands and returns what the server printed for them.
     */
    String run(final String... commands) throws UnsupportedEncodingException {
        // Reset first, so the result holds only these commands' output, not that of start or of
        // earlier commands.
        output.reset();
        for (String command : commands) {
            server.command(command);
        }
        return output.toString("UTF-8");
    }

    @AfterEach
    void stop() {
        // Null when start was never called or failed before the server was made.
        if (server != null) {
            server.stop();
        }
    }

}
