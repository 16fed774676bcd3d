/*
 * A two-second timeout for the homepage content request. When it runs out, it cancels requests for
 * the application context through NetworkManager and writes an empty-response error into the
 * shared HomeContentState.
 */
package app.home;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;

import com.calberel.android.framework.component.network.NetworkManager;

import app.home3.HomeFragment2;

public final class TimeoutTimer extends CountDownTimer {
    public final Context context;
    public final HomeFragment2.ResponseSink callback;

    public TimeoutTimer(Application application, HomeContentState callback) {
        // Runs 2000 ms in total with a tick every 1000 ms. onTick does nothing, so only onFinish
        // has an effect.
        super(2000L, 1000L);
        this.context = application;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        NetworkManager.cancelRequests(this.context);
        HomeFragment2.ResponseSink responseSink = this.callback;
        // A null sink still gets its requests cancelled, but records nothing.
        if (responseSink != null) {
            HomeContentState state = (HomeContentState) responseSink;
            state.content = null;
            state.errorMessage = "onSuccess | Response list is empty or null";
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
