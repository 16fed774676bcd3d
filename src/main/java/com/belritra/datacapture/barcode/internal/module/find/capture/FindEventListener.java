package com.belritra.datacapture.barcode.internal.module.find.capture;

/**
 * Marks a listener of the barcode find mode's events.
 */
public interface FindEventListener {
}
