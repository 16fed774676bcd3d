/*
 * Declares an empty interface with no methods or constants.
 */
package com.belritra.datacapture.barcode;

public interface d4_2 {
}
