// Stand-in for the Adobe Experience Platform SDK's MobileCore (not served by any registry).
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The SDK's entry point: it keeps its settings in memory, and tracking calls record nothing. */
public final class MobileCore {
    private static final String TAG = "MobileCore";
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static final List<Extension> extensions = Collections.synchronizedList(new ArrayList<Extension>());

    private MobileCore() { }

    public static void setApplication(Application app) { application = app; }

    public static Application getApplication() { return application; }

    public static void setLogLevel(LoggingMode mode) { logLevel = mode; }

    public static LoggingMode getLogLevel() { return logLevel; }

    /** Configures the SDK with an app id (kept; nothing is downloaded). */
    public static void a(String id) { appId = id; }

    public static String getAppId() { return appId; }

    /** Creates each extension and then calls back. */
    public static void registerExtensions(List<Class<? extends Extension>> classes, AdobeCallback<?> completion) {
        for (Class<? extends Extension> c : classes) {
            try {
                extensions.add(c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "cannot register " + c.getName(), e);
            }
        }
        if (completion != null) completion.call(null);
    }

    /** Tracks an action: logged only, nothing is sent. */
    public static void trackAction(String action, Map<String, String> data) {
        if (logLevel == LoggingMode.DEBUG || logLevel == LoggingMode.VERBOSE) Log.d(TAG, "trackAction " + action + " " + data);
    }

    /** Tracks a state: logged only, nothing is sent. */
    public static void trackState(String state, Map<String, String> data) {
        if (logLevel == LoggingMode.DEBUG || logLevel == LoggingMode.VERBOSE) Log.d(TAG, "trackState " + state + " " + data);
    }
}
