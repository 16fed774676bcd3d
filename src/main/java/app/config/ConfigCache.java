package app.config;

import androidx.collection.ArrayMap;

import config.ConfigSource;

/**
 * The app config held in memory: one map of key to value per feature, filled at start from the
 * bundled config and updated by the config service.
 */
public final class ConfigCache {

    /** Feature name to that feature's keys and values. */
    public static final ArrayMap<String, ArrayMap<String, String>> cache = new ArrayMap<>();

    /** Where config values are read from; set by the application at start. */
    public static ConfigSource source;

    private ConfigCache() {
    }
}
