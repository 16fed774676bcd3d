/*
 * Callback for an SDK render result on the product page. It stamps the shared AtomicLong with the
 * arrival time, then acts only if the result came within the timeout. No error, or an error
 * without a name, calls the activity's visibility update with false; a named error goes to its
 * failure handler with false and the error.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.TextUtils;

import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.osm.RenderResult;

import java.util.concurrent.atomic.AtomicLong;

public final class KlarnaRenderResultListener implements RenderResult {
    public final ProductDetailsPageActivity activity;
    public final AtomicLong responseTime;
    public final long startTime;
    public final int timeoutMillis;

    public KlarnaRenderResultListener(ProductDetailsPageActivity productDetailsPageActivity, AtomicLong atomicLong, long j10, int i10) {
        this.activity = productDetailsPageActivity;
        this.responseTime = atomicLong;
        this.startTime = j10;
        this.timeoutMillis = i10;
    }

    @Override // com.selviren.mobile.sdk.api.osm.RenderResult
    public final void onResult(KlarnaMobileSDKError klarnaMobileSDKError) {
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        ProductDetailsPageActivity productDetailsPageActivity = this.activity;
        productDetailsPageActivity.getClass();
        // The time is stored before the timeout test, so even a late result marks the AtomicLong;
        // e.g. start 1000, timeout 5000, result at 6500 gives a gap of 5500 and the callback
        // returns without further action.
        this.responseTime.set(System.currentTimeMillis());
        if (this.responseTime.get() - this.startTime < this.timeoutMillis) {
            if (klarnaMobileSDKError == null || TextUtils.isEmpty(klarnaMobileSDKError.getName())) {
                productDetailsPageActivity.updateKlarnaVisibility(false);
            } else {
                productDetailsPageActivity.onKlarnaFailed(false, klarnaMobileSDKError);
            }
        }
    }
}
