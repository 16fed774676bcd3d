/*
 * Timeout check for the product page's render. When run, it compares the shared result timestamp
 * with the start time and tells the activity when the load has timed out.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import java.util.concurrent.atomic.AtomicLong;

public final class ProductLoadTimeoutRunnable implements Runnable {
    public final ProductDetailsPageActivity activity;
    public final AtomicLong lastUpdated;
    public final long startTime;
    public final int timeoutMillis;

    public ProductLoadTimeoutRunnable(ProductDetailsPageActivity productDetailsPageActivity, AtomicLong atomicLong, long j10, int i10) {
        this.activity = productDetailsPageActivity;
        this.lastUpdated = atomicLong;
        this.startTime = j10;
        this.timeoutMillis = i10;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        ProductDetailsPageActivity productDetailsPageActivity = this.activity;
        productDetailsPageActivity.getClass();
        // The AtomicLong stays 0 until a result stores its time; e.g. start 1000, timeout 5000: a
        // stored 4000 (gap 3000) returns early, while 0 or 7000 (gap 6000) calls the failure
        // handler with true and no error.
        AtomicLong atomicLong = this.lastUpdated;
        // Only report when no render result arrived, or it arrived after the timeout.
        if (atomicLong.get() != 0 && (atomicLong.get() == 0 || atomicLong.get() - this.startTime <= this.timeoutMillis)) {
            return;
        }
        productDetailsPageActivity.onKlarnaFailed(true, null);
    }
}
