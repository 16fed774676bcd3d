// Stand-in for Firebase In-App Messaging's ProxyAnalyticsConnector (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

/** Waits for the analytics connector to become available, and keeps it. */
public final class ProxyAnalyticsConnector {
    private volatile Object connector;

    /** Keeps the connector the provider gives. */
    public static void a(ProxyAnalyticsConnector proxy, Provider<?> provider) { proxy.connector = provider.get(); }

    public Object getConnector() { return connector; }
}
