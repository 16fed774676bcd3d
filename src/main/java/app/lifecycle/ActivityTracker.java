package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the current (frontmost, or topmost) {@link Activity} and whether
 * the application is running "in the background".
 *
 * @see android.app.Activity
 * @see android.app.Application
 */
public class ActivityTracker extends ActivityCallbacksBase {

    /**
     * state variable(s)
     */
    public boolean changingConfigs = false;  // flag to remember if an Activity's onPause() callback is for changing device configuration
    /**
     * Static, so every tracker instance shares it, unlike the per-instance changingConfigs; it
     * stays true until the first create or resume.
     */
    public static boolean inBackground = true;    // assume there is NO Activity to begin with
    /**
     * Weak, so this field never keeps an Activity alive, and get() returns null once the Activity
     * is collected. It is replaced on create and resume and never cleared.
     */
    public static WeakReference<Activity> activityRef = null;


    /**
     * Stores a WeakReference to the created Activity as the current Activity
     * and marks the application as being in the foreground, unless the
     * previous pause was caused by a configuration change.
     *
     * @see android.app.Activity
     * @see <a href="https://developer.android.com/reference/android/app/Activity.html">Activity Lifecycle</a>
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Stored before the flag check, so it is updated during configuration changes too.
        activityRef = new WeakReference<>(activity);
        // same logic is needed in both onActivityCreated() and onActivityResumed()
        if ((inBackground) && (!changingConfigs)) {
            inBackground = false;
        } // if
    } // onActivityCreated()


    /**
     * Marks the application as being in the background, unless the pause is
     * caused by a configuration change.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // remember if we paused due to changing device configuration (eg. orientation change)
        changingConfigs = activity.isChangingConfigurations();
        // During a configuration change the flag stays as it was. changingConfigs keeps its value
        // until the next pause, so the create and resume that follow also leave the flag alone.
        if ((!inBackground) && (!changingConfigs)) {
            inBackground = true;
        } // if
    } // onActivityPaused


    /**
     * Stores a WeakReference to the resumed Activity as the current Activity
     * and marks the application as being in the foreground, unless the
     * previous pause was caused by a configuration change.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // same logic is needed in both onActivityCreated() and onActivityResumed()
        if ((inBackground) && (!changingConfigs)) {
            inBackground = false;
        } // if
     } // onActivityResumed()



} // class
