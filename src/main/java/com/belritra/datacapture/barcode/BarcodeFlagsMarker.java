/*
 * An interface with no methods or constants, usable only as a type.
 */
package com.belritra.datacapture.barcode;

public interface BarcodeFlagsMarker {
}
