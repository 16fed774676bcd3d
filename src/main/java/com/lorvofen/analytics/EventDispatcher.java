package com.lorvofen.analytics;

import java.util.Map;

/** Takes the tracker's events (name/value maps) on their way out. */
public interface EventDispatcher {

    /** Takes one event. */
    void dispatch(Map<String, String> event);

    /** Hands on whatever is still held. */
    void flush();
}
