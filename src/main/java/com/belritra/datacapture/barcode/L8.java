/*
 * Enumerates four constants, UNKNOWN, SCANNED, UNSCANNED and FILTERED_OUT, with no attached data.
 */
package com.belritra.datacapture.barcode;

public enum L8 {
    UNKNOWN,
    SCANNED,
    UNSCANNED,
    FILTERED_OUT
}
