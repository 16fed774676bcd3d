// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served by any registry).
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A set of config values and when they were fetched. */
public final class ConfigContainer {
    private final Map<String, String> configs;
    private final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public Map<String, String> getConfigs() { return configs; }

    public long getFetchTimeMillis() { return fetchTimeMillis; }
}
