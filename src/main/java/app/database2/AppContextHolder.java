package app.database2;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * Holds the Application context, which lives as long as the process, and the app-wide start-up
 * flags that the activities read.
 */
public final class AppContextHolder {
    public static AppContextHolder instance;
    /** The Application context; the Application class sets it (and the two below) in onCreate. */
    public static Context context = null;
    public static Context appContext;
    public static Application application;
    /** True until the first activity of the process is created. */
    public static boolean firstLaunch = true;
    /** Set when the app's task was already active as the process started. */
    public static boolean appTaskActive;
    /** When set, activities finish as soon as they are created (the app is restarting). */
    public static boolean shouldFinish;
    public static boolean restartRequired;
    public static boolean finishOnCreate;

    public AppContextHolder(Application context) {
        AppContextHolder.context = context;
        if (appContext == null) {
            appContext = context;
        }
        if (application == null) {
            application = context;
        }
    }

    /** The application context, from whichever of the holder's fields has been set. */
    public static Context getApplicationContext() {
        if (appContext != null) {
            return appContext;
        }
        if (context != null) {
            return context;
        }
        return application;
    }

    public static Context getAppContext() {
        return getApplicationContext();
    }

    /** The Facebook application id that the SDK was set up with. */
    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    /** The executor the Facebook SDK runs its background work on. */
    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }

    /** Whether the user limited event and data usage for the Facebook SDK. */
    public static boolean limitEventUsage(Context context) {
        return FacebookSdk.getLimitEventAndDataUsage(context);
    }
}
