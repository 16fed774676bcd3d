package com.lorvofen.analytics;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.tracking.CapturedRequest;

/**
 * The performance tracker of the app run: it holds the app context and the running
 * configuration, and takes ended page timers and captured network requests. They are kept in
 * memory, the last {@link #MAX_QUEUED} of each kind, and logged; no analytics server is contacted.
 */
public final class Tracker {

    /** The most timers, and the most requests, kept in memory. */
    public static final int MAX_QUEUED = 100;

    /** The tracker of this run, or null before {@link #init}. */
    public static volatile Tracker j;

    /** The application context. */
    public final WeakReference<Context> a;
    /** The running configuration (session id, crash tracking, logger). */
    public final TrackerRuntimeConfig c_3;

    private final ArrayDeque<Timer> timers = new ArrayDeque<>();
    private final ArrayDeque<CapturedRequest> requests = new ArrayDeque<>();

    private Tracker(Context context, TrackerRuntimeConfig configuration) {
        this.a = new WeakReference<>(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.c_3 = configuration;
    }

    /** Creates the tracker of this run once; later calls return the same tracker. */
    public static synchronized Tracker init(Context context, LorvoFenConfiguration configuration) {
        if (j == null) {
            j = new Tracker(context, new TrackerRuntimeConfig(configuration));
        }
        return j;
    }

    /** Takes an ended timer; one that has not ended is logged and not kept. */
    public void submitTimer(Timer timer) {
        if (timer == null) {
            return;
        }
        if (timer.f == 0) {
            c_3.logger().logError("Timer not ended");
            return;
        }
        synchronized (timers) {
            timers.addLast(timer);
            if (timers.size() > MAX_QUEUED) {
                timers.removeFirst();
            }
        }
        c_3.logger().logDebug("timer " + timer.pageName + " " + timer.getDuration() + " ms");
    }

    /** Takes a captured network request that has ended. */
    public void submitCapturedRequest(CapturedRequest request) {
        if (request == null) {
            return;
        }
        synchronized (requests) {
            requests.addLast(request);
            if (requests.size() > MAX_QUEUED) {
                requests.removeFirst();
            }
        }
        c_3.logger().logDebug("request " + request);
    }

    /** The timers taken so far, oldest first. */
    public List<Timer> getSubmittedTimers() {
        synchronized (timers) {
            return new ArrayList<>(timers);
        }
    }

    /** The captured requests taken so far, oldest first. */
    public List<CapturedRequest> getSubmittedRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }
}
