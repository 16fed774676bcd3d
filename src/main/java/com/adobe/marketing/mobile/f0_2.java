package com.adobe.marketing.mobile;

/**
 * A listener that the app's dispatching callbacks implement to receive an analytics SDK event.
 */
public interface f0_2 {

    /** Called with each event the listener is registered for. */
    void f(Event event);
}
