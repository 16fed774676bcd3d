// Stand-in for the Adobe Experience Platform SDK's ExtensionApi (not served by any registry).
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An extension's link to the hub: it keeps the shared states of every extension in memory and
 * sends no event anywhere (the analytics service is not rebuilt).
 */
public final class ExtensionApi {
    private static final Map<String, Map<String, Object>> STATES = new ConcurrentHashMap<>();

    private final String owner;

    public ExtensionApi(String owner) { this.owner = owner; }

    /** Publishes this extension's shared state for the given event. */
    public void c(Event event, Map<String, ?> state) {
        if (state == null) STATES.remove(owner);
        else STATES.put(owner, new HashMap<String, Object>(state));
    }

    /** Reads another extension's shared state, or null when it has none. */
    public SharedStateResult g(String extensionName, Event event, boolean barrier, SharedStateResolution resolution) {
        Map<String, Object> state = STATES.get(extensionName);
        return state == null ? null : new SharedStateResult(true, state);
    }

    /** Dispatches an event: nothing listens here, so it is dropped. */
    public void e(Event event) {
    }
}
