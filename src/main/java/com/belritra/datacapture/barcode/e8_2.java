/*
 * Declares an empty final class with no declared members.
 */
package com.belritra.datacapture.barcode;

public final class e8_2 {
}
