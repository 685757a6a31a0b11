// Stand-in for the Bukkit API: settings read from a YAML file, a missing key falling back to the defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    private FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /** Reads the file when it exists, and the YAML at defaults when it is not null. */
    public static FileConfiguration load(File file, URL defaults) {
        try {
            Map<String, Object> values = file.exists() ? read(Files.newInputStream(file.toPath())) : new HashMap<>();
            return new FileConfiguration(values, defaults == null ? new HashMap<>() : read(defaults.openStream()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> map = new Yaml().load(in);
            return map == null ? new HashMap<>() : map;
        }
    }

    /**
     * A path is one top-level key here; Bukkit splits it at dots into nested sections.
     */
    private Object get(String path) {
        Object value = values.get(path);
        return value == null ? defaults.get(path) : value;
    }

    /** The value as text, or null when the key is missing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The value as a number, or 0 when the key is missing or not a number. */
    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public FileConfigurationOptions options() {
        return options;
    }
}
