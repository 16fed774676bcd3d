package com.belritra.datacapture.barcode;

/**
 * Marks a handler of the barcode find screen's events.
 */
public interface v6_2 {
}
