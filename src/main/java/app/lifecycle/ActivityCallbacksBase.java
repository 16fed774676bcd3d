package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * App-wide default implementation of the `Application.ActivityLifecycleCallbacks`
 * interface methods - callbacks for {@link Activity} lifecycle events.
 *
 * @see Application.ActivityLifecycleCallbacks
 * @see android.app.Activity
 * @see android.app.Application
 * @see ActivityTracker
 */
public class ActivityCallbacksBase implements Application.ActivityLifecycleCallbacks {



    /**
     * the base class implements empty methods; sub-classes override only the ones they need
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {

    }

    /**
     * Started, stopped and destroyed events are ignored by default; ActivityTracker overrides only
     * created, resumed and paused, so the other events never change its state.
     */
    @Override
    public void onActivityStarted(Activity activity)
    {

    }

    @Override
    public void onActivityResumed(Activity activity)
    {

    }

    @Override
    public void onActivityPaused(Activity activity)
    {

    }

    @Override
    public void onActivityStopped(Activity activity)
    {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {

    }

}
