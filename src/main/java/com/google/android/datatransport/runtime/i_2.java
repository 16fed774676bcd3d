package com.google.android.datatransport.runtime;

import com.calberel.android.framework.component.cache.beans.CachePolicy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The network component's shared settings: the executor that runs background service calls,
 * the default timeout and the default cache policy of a request that sets none.
 */
public final class i_2 {

    /** Runs service calls off the calling thread. */
    public static final ExecutorService a = Executors.newCachedThreadPool();

    /** Timeout in milliseconds for a request that gives none (zero or less). */
    public static final int b = 30000;

    /** Cache policy for a request that gives none: always ask the server. */
    public static final CachePolicy c = CachePolicy.NEVER;

    private i_2() {
    }
}
