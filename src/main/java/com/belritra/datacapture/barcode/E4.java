/*
 * Enumerates four states, Initialized, Resumed, Paused and Destroyed, with no fields or behaviour.
 */
package com.belritra.datacapture.barcode;

public enum E4 {
    Initialized,
    Resumed,
    Paused,
    Destroyed
}
