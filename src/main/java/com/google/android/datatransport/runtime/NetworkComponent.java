package com.google.android.datatransport.runtime;

import android.content.Context;

import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NameTextWatcher;
import com.calberel.android.framework.component.network.core.HttpContextManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The network component's shared settings: the executor that runs background service calls,
 * the default timeout and the default cache policy of a request that sets none.
 */
public final class NetworkComponent {

    /** Runs service calls off the calling thread. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Timeout in milliseconds for a request that gives none (zero or less). */
    public static final int defaultTimeoutMillis = 30000;

    /** Cache policy for a request that gives none: always ask the server. */
    public static final CachePolicy defaultCachePolicy = CachePolicy.NEVER;

    /** The application context the network component was set up with; null before {@link #setUp(Context, NameTextWatcher)}. */
    public static volatile Context appContext;

    private NetworkComponent() {
    }

    /**
     * Sets up the network component: keeps the application context, makes the HTTP context of
     * the cookie domain, then tells the watcher (which may be null) that the component is ready.
     */
    public static void setUp(Context context, NameTextWatcher watcher) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HttpContextManager.initContext();
        if (watcher != null) {
            watcher.onNetworkComponentReady();
        }
    }
}
