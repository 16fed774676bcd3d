// Stand-in for the Urban Airship (Airship) push SDK's entry point (not served by any registry).
package com.urbanairship;

import android.app.Application;
import android.content.pm.PackageManager;
import com.urbanairship.channel.AirshipChannel;

/** The push SDK: takes its settings and keeps them in memory; it reaches no push server, and its message center the back end's stand-in. */
public final class UAirship {
    private static volatile UAirship shared;
    private static Application application;
    private static final Object lock = new Object();

    /** the push channel */
    public final AirshipChannel i = new AirshipChannel();
    /** push settings */
    public final com.urbanairship.push.PushManager h = new com.urbanairship.push.PushManager();
    /** analytics (records nothing) */
    public final com.urbanairship.analytics.Analytics e = new com.urbanairship.analytics.Analytics();
    /** which features are enabled */
    public final u_2 q = new u_2();
    public final AirshipConfigOptions config;

    private UAirship(AirshipConfigOptions config) { this.config = config; }

    /** Called once the SDK is ready. */
    public interface a_2 {
        void a(UAirship airship);
    }

    /** Takes off with the settings (the message center loads its inbox), then calls back. */
    public static void m(Application app, AirshipConfigOptions options, a_2 ready) {
        UAirship airship;
        synchronized (lock) {
            application = app;
            if (shared == null) {
                shared = new UAirship(options);
                com.urbanairship.messagecenter.MessageCenter.shared().refresh(app);
            }
            airship = shared;
            lock.notifyAll();
        }
        if (ready != null) ready.a(airship);
    }

    /** The instance; throws when take-off has not happened. */
    public static UAirship k() {
        UAirship airship = shared;
        if (airship == null) throw new IllegalStateException("Take off must be called before shared()");
        return airship;
    }

    public static UAirship shared() { return k(); }

    /** Waits up to the given milliseconds for take-off; null when it has not happened. */
    public static UAirship n(long millis) {
        long end = System.currentTimeMillis() + millis;
        synchronized (lock) {
            while (shared == null) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return shared;
        }
    }

    public static PackageManager getPackageManager() { return application.getPackageManager(); }
}
