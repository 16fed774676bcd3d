// Stand-in for Firebase In-App Messaging's TransportClientModule (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal.injection.modules;

/** Prepares event bytes for the transport. */
public final class TransportClientModule {
    private TransportClientModule() { }

    /** The bytes are sent as they are. */
    public static byte[] transformBytes(byte[] bytes) { return bytes; }
}
