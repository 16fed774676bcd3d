package com.adobe.marketing.mobile;

/**
 * A listener that the app's dispatching callbacks implement to receive an analytics SDK event.
 */
public interface SdkEventListener {

    /** Called with each event the listener is registered for. */
    void onEvent(Event event);
}
