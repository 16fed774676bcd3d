// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's GigyaLogger (not served by any registry).
package com.gigya.android.sdk;

/** The SDK's log switch. */
public final class GigyaLogger {
    private static boolean debug;

    private GigyaLogger() { }

    public static void setDebugMode(boolean enabled) { debug = enabled; }

    public static boolean isDebug() { return debug; }
}
