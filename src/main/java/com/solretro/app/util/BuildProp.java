/*
 * Reads the system partition's build.prop into a Properties object when an instance is built, and
 * exposes read methods that delegate straight to it. Each getInstance call constructs a new
 * instance and so reads the file again. A missing or unreadable file surfaces as an IOException
 * from getInstance.
 */
package com.solretro.app.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class BuildProp {

    private final Properties properties;

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private BuildProp() throws IOException {
        properties = new Properties();
        // Environment.getRootDirectory() is the system partition root, so this is build.prop at
        // its top level.
        final File file = new File(Environment.getRootDirectory(), "build.prop");
        final FileInputStream fileInputStream = new FileInputStream(file);
        properties.load(fileInputStream);
    }

    public boolean containsKey(final Object key) {
        return properties.containsKey(key);
    }

    public boolean containsValue(final Object value) {
        return properties.containsValue(value);
    }

    public Set<Map.Entry<Object, Object>> entrySet() {
        return properties.entrySet();
    }

    /**
     * Returns null for an absent key; the two-argument form returns defaultValue instead.
     */
    public String getProperty(final String key) {
        return properties.getProperty(key);
    }

    public String getProperty(final String key, final String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    public Enumeration<Object> keys() {
        return properties.keys();
    }

    public Set<Object> keySet() {
        return properties.keySet();
    }

    public int size() {
        return properties.size();
    }

    public Collection<Object> values() {
        return properties.values();
    }

    public static BuildProp getInstance() throws IOException {
        return new BuildProp();
    }
}
