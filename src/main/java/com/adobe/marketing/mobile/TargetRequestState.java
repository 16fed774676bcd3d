package com.adobe.marketing.mobile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.callbacks2.MboxRequest;

/** State of the Target location requests: whether the response listener is registered, and the requests awaiting content. */
public final class TargetRequestState {

    /** Whether the response-content listener has been registered. */
    public static volatile boolean listenerRegistered;

    /** The requests awaiting content, keyed by request event id + "-" + response pair id. */
    public static final Map<String, MboxRequest> pendingRequests = new ConcurrentHashMap<>();

    private TargetRequestState() {
    }
}
