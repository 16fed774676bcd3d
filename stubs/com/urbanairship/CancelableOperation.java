// Stand-in for the Urban Airship (Airship) SDK's CancelableOperation (not served by any registry).
package com.urbanairship;

/** A piece of work that runs once unless cancelled first. */
public class CancelableOperation implements Runnable {
    private final Runnable work;
    private volatile boolean cancelled;
    private volatile boolean done;

    public CancelableOperation(Runnable work) { this.work = work; }

    /** Cancels it; false when it has already run or was cancelled. */
    public synchronized boolean cancel() {
        if (done || cancelled) return false;
        cancelled = true;
        return true;
    }

    public boolean isCancelled() { return cancelled; }

    public boolean isDone() { return done || cancelled; }

    @Override
    public void run() {
        synchronized (this) {
            if (cancelled || done) return;
            done = true;
        }
        if (work != null) work.run();
    }
}
