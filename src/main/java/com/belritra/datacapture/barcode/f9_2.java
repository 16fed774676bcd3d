/*
 * Declares an empty interface that i9_2 implements.
 */
package com.belritra.datacapture.barcode;

public interface f9_2 {
}
