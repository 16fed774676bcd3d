package com.adobe.marketing.mobile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.callbacks2.MboxRequest;

/** State of the Target location requests: whether the response listener is registered, and the requests awaiting content. */
public final class y1_2 {

    /** Whether the response-content listener has been registered. */
    public static volatile boolean a;

    /** The requests awaiting content, keyed by request event id + "-" + response pair id. */
    public static final Map<String, MboxRequest> b = new ConcurrentHashMap<>();

    private y1_2() {
    }
}
