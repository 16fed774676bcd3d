package com.belritra.datacapture.core.ui;

/**
 * Marks a listener of the capture view's events.
 */
public interface ViewEventListener {
}
