package app.basket.ui2;

import android.text.TextUtils;

import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.osm.RenderResult;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens for the Klarna SDK render result callback.
 * Records when the result arrived and, if that is within the timeout,
 * routes to failure or success handling accordingly.
 */
public final class KlarnaRenderResultListener implements RenderResult {
    public final BasketFragment fragment;
    public final AtomicLong lastCallTime;
    public final long startTime;
    public final int timeoutMs;

    public KlarnaRenderResultListener(BasketFragment fragment, AtomicLong lastCallTime,
                                      long startTime, int timeoutMs) {
        this.fragment = fragment;
        this.lastCallTime = lastCallTime;
        this.startTime = startTime;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void onResult(KlarnaMobileSDKError sdkError) {
        BasketFragment f = fragment;
        f.getClass();
        long now = System.currentTimeMillis();
        // Recorded before the timeout check, so even a late result is stored in lastCallTime.
        lastCallTime.set(now);
        // Results arriving at or after timeoutMs are dropped. Example: with startTime 1000 and
        // timeoutMs 3000, a result at 3999 is handled and one at 4000 is ignored.
        if (lastCallTime.get() - startTime < timeoutMs) {
            // An error counts only when it carries a non-empty name. A null error or a nameless
            // one is treated as a successful render.
            if (sdkError != null && !TextUtils.isEmpty(sdkError.getName())) {
                f.onKlarnaFailure(false, sdkError);
            } else {
                f.klarnaFailed = false;
                f.updateKlarnaView(false);
            }
        }
    }
}
