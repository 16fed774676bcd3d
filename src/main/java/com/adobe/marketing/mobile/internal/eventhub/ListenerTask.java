package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;

/**
 * Work for the event hub's executor: action 0 registers the listener for events of the given type
 * and source, any other action removes it.
 */
public final class ListenerTask implements Runnable {
    private final EventHub hub;
    private final String type;
    private final String source;
    private final AdobeCallback<Event> listener;
    private final int action;

    public ListenerTask(EventHub hub, String type, String source, AdobeCallback<Event> listener, int action) {
        this.hub = hub;
        this.type = type;
        this.source = source;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            hub.registerListener(type, source, listener);
        } else {
            hub.unregisterListener(listener);
        }
    }
}
