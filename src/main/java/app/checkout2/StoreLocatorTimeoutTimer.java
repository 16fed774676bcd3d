/*
 * Acts as a watchdog for the store locator request. It is a CountDownTimer of the given length
 * that ticks each second without doing anything. If it runs out before being cancelled, it cancels
 * the context's pending network requests and reports a timeout with code 0 to the given callback.
 */
package app.checkout2;

import android.content.Context;
import android.os.CountDownTimer;

import com.calberel.android.framework.component.network.ResponseCallback;

import com.calberel.android.framework.component.network.NetworkManager;

public final class StoreLocatorTimeoutTimer extends CountDownTimer {
    public final ResponseCallback callback;

    public final Context context;

    public StoreLocatorTimeoutTimer(long j, Context context, ResponseCallback storeListCallback) {
        // The first argument is the total length in milliseconds, and 1000 is the tick interval.
        // For example, 10000 gives about ten ignored ticks before onFinish.
        super(j, 1000);
        this.context = context;
        this.callback = storeListCallback;
    }

    @Override
    public final void onTick(long j) {
    }

    // When the countdown runs out, pending requests are cancelled and a timeout is reported.
    @Override
    public final void onFinish() {
        Context context = this.context;
        NetworkManager.cancelRequests(context);
        ResponseCallback responseCallback = this.callback;
        // The callback may be null, in which case requests are still cancelled but no one is told.
        if (responseCallback != null) {
            responseCallback.onError(0, "Time out | Response list is empty or null");
        }
    }
}
