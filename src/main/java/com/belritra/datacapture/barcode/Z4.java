/*
 * Four states; a() returns true only for the Started state.
 */
package com.belritra.datacapture.barcode;

public enum Z4 {
    Initialized,
    Started,
    Stopped,
    Frozen;

    public final boolean a() {
        return this == Started;
    }
}
