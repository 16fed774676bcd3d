// Stand-in for the Adobe Experience Platform SDK's EventHub (not served by any registry).
package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

    /** The listeners, each for one event type and source. */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Adds a listener for events of the given type and source. */
    public void registerListener(String type, String source, AdobeCallback<Event> callback) {
        listeners.add(new Listener(type, source, callback));
    }

    /** Removes a listener added with registerListener. */
    public void unregisterListener(AdobeCallback<Event> callback) {
        for (Listener l : listeners) if (l.callback == callback) listeners.remove(l);
    }

    /** Hands the event to every listener of its type and source. */
    public void dispatch(Event event) {
        for (Listener l : listeners) {
            if (l.type.equalsIgnoreCase(event.getType()) && l.source.equalsIgnoreCase(event.getSource())) l.callback.call(event);
        }
    }

    private static final class Listener {
        final String type;
        final String source;
        final AdobeCallback<Event> callback;

        Listener(String type, String source, AdobeCallback<Event> callback) {
            this.type = type;
            this.source = source;
            this.callback = callback;
        }
    }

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
