/*
 * Stores each value as a java.util.Properties line, category.key=value, unlike Forge, whose file
 * holds braced category blocks with a type letter before each key.
 */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for Forge's config file here: a small working replacement that keeps each value as a
 * "category.key=value" line of its file.
 */
public class Configuration {
    private final File file;
    private final Map<String, Property> properties = new TreeMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        Properties stored = new Properties();
        try (Reader in = new FileReader(file)) {
            stored.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String name : stored.stringPropertyNames()) {
            properties.put(name, new Property(stored.getProperty(name)));
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category + "." + key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category + "." + key, String.valueOf(defaultValue));
    }

    private Property get(String name, String defaultValue) {
        Property property = properties.get(name);
        if (property == null) {
            property = new Property(defaultValue);
            property.changed = true;
            properties.put(name, property);
        }
        return property;
    }

    public boolean hasChanged() {
        for (Property property : properties.values()) {
            if (property.changed) return true;
        }
        return false;
    }

    public void save() {
        Properties stored = new Properties();
        for (Map.Entry<String, Property> entry : properties.entrySet()) {
            stored.setProperty(entry.getKey(), entry.getValue().value);
            entry.getValue().changed = false;
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            stored.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
