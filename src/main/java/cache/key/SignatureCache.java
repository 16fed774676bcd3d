/*
 * Holds one process-wide concurrent map, shared through a static field.
 */
package cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
