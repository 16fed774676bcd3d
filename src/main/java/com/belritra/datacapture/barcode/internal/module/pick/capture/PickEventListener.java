package com.belritra.datacapture.barcode.internal.module.pick.capture;

/**
 * Marks a listener of the barcode pick mode's events.
 */
public interface PickEventListener {
}
