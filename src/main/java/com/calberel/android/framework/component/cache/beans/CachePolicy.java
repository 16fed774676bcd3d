/*
 * Caching modes a request can name. NetworkManager reads CACHE_HOURS_24, CACHE_MINS and
 * RETURN_CACHE_AND_HIT_SERVICE to choose synchronous execution.
 */
package com.calberel.android.framework.component.cache.beans;

public enum CachePolicy {
    NEVER,
    LOAD_IF_OFFLINE,
    LOAD_ON_ERROR,
    ETAG,

    ENABLED,

    LOAD_IF_TIMEOUT,

    NETWORK_ENABLED,

    CACHE_HOURS_24,
    CACHE_MINS,
    RETURN_CACHE_AND_HIT_SERVICE
}
