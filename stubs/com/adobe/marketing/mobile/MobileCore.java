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

    private static volatile boolean lifecycleRunning;
    private static final List<Event> dispatched = Collections.synchronizedList(new ArrayList<Event>());

    /** Starts (resumes) a lifecycle session with its context data: logged only, nothing is sent. */
    public static void lifecycleStart(Map<String, String> data) {
        lifecycleRunning = true;
        if (logLevel == LoggingMode.DEBUG || logLevel == LoggingMode.VERBOSE) Log.d(TAG, "lifecycleStart " + data);
    }

    /** Pauses the lifecycle session. */
    public static void lifecyclePause() { lifecycleRunning = false; }

    /** Whether a lifecycle session is running (started and not paused). */
    public static boolean isLifecycleRunning() { return lifecycleRunning; }

    /** Hands an event to the SDK: the last 100 are kept in memory and the hub's listeners of its type and source get it; nothing is sent. */
    public static void dispatchEvent(Event event) {
        if (event == null) return;
        synchronized (dispatched) {
            dispatched.add(event);
            if (dispatched.size() > 100) dispatched.remove(0);
        }
        if (logLevel == LoggingMode.DEBUG || logLevel == LoggingMode.VERBOSE) Log.d(TAG, "dispatchEvent " + event.getName());
        com.adobe.marketing.mobile.internal.eventhub.EventHub.l.dispatch(event);
    }

    /** The events dispatched so far, oldest first. */
    public static List<Event> getDispatchedEvents() {
        synchronized (dispatched) { return new ArrayList<>(dispatched); }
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
