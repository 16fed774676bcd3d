package config;

import androidx.collection.ArrayMap;

import app.config.ConfigCache;

/**
 * Reads a config value: the value the config service put in {@link ConfigCache} wins over the
 * bundled config.
 */
public enum ConfigSource {
    INSTANCE;

    /** The value of key in feature, or null when neither the cache nor the bundled config has it. */
    public String get(String feature, String key) {
        synchronized (ConfigCache.cache) {
            ArrayMap<String, String> values = ConfigCache.cache.get(feature);
            if (values != null && values.containsKey(key)) {
                return values.get(key);
            }
        }
        return com.adobe.marketing.mobile.util.AppConfig.bundled(feature, key);
    }
}
