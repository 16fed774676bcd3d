/*
 * Enumerates two constants, FIXED and FLOATING, with no attached data.
 */
package com.belritra.datacapture.barcode;

public enum O8 {
    FIXED,
    FLOATING
}
