/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * The top-level keys of a YAML file, read with SnakeYAML; a missing file holds no key.
 */
public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(final File file) {
        Map<String, Object> loaded = null;

        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                loaded = new Yaml().load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        values = loaded == null ? Collections.<String, Object>emptyMap() : loaded;
    }

    public double getDouble(final String path, final double def) {
        // Unlike Bukkit, a dot in the path does not name a section; only top-level keys are found.
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    public boolean getBoolean(final String path, final boolean def) {
        Object value = values.get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public String getString(final String path, final String def) {
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }
}
