package com.calberel.android.framework.component.network;

/**
 * Told by the network component when it has been set up; the application passes one at start.
 */
public interface NameTextWatcher {

    /** Called once the network component holds its context; does nothing unless overridden. */
    default void onNetworkComponentReady() {
    }
}
