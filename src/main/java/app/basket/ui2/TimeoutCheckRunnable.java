package app.basket.ui2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Treats the Klarna render as timed out when no result has arrived yet,
 * or when it arrived later than the threshold.
 */
public final class TimeoutCheckRunnable implements Runnable {
    public final BasketFragment fragment;
    public final AtomicLong lastUpdate;
    public final long startTime;
    public final int thresholdMs;

    public TimeoutCheckRunnable(BasketFragment fragment, AtomicLong lastUpdate,
                                long startTime, int thresholdMs) {
        this.fragment = fragment;
        this.lastUpdate = lastUpdate;
        this.startTime = startTime;
        this.thresholdMs = thresholdMs;
    }

    /**
     * A lastUpdate of 0 means no render result was recorded. Example: startTime 1000, thresholdMs
     * 3000 and a result at 4500 give 3500 > 3000, which is reported as a timeout.
     */
    @Override
    public final void run() {
        BasketFragment f = fragment;
        f.getClass();
        if (lastUpdate.get() == 0 || (lastUpdate.get() != 0L && (lastUpdate.get() - startTime) > thresholdMs)) {
            f.onKlarnaFailure(true, null);
        }
    }
}
