/*
 * Base class keeping AnrListeners by string key through weak references, so listeners can be
 * collected.
 */
package app.telemetry;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class ListenerRegistry {
    public final HashMap<String, WeakReference<AnrListener>> listeners = new HashMap<>();
}
