// Stand-in for the Adobe Experience Platform SDK's EventHub (not served by any registry).
package com.adobe.marketing.mobile.internal.eventhub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The event hub: one executor for the SDK's work, and a queue that runs once started. */
public final class EventHub {
    public static final EventHub l = new EventHub();

    /** true once started */
    public volatile boolean h;
    /** the dispatcher of queued work */
    public final Dispatcher i = new Dispatcher();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The hub's executor. */
    public ExecutorService i() { return executor; }

    /** Runs the work queued before the start. */
    public void o() { i.flush(executor); }

    /** Holds work until it is started. */
    public static final class Dispatcher {
        private final List<Runnable> queue = new ArrayList<>();
        private boolean started;

        /** Starts it. */
        public synchronized void e() { started = true; }

        public synchronized void offer(Runnable work) { queue.add(work); }

        synchronized void flush(ExecutorService executor) {
            if (!started) return;
            for (Runnable r : queue) executor.submit(r);
            queue.clear();
        }
    }
}
