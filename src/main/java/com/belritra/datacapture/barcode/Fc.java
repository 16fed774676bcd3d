/*
 * Enumerates five constants, Hidden, MoveAway, MoveCloser, TapAnywhere and TextOnly, carrying no
 * data.
 */
package com.belritra.datacapture.barcode;

public enum Fc {
    Hidden,
    MoveAway,
    MoveCloser,
    TapAnywhere,
    TextOnly
}
