/*
 * Declares an empty interface that b4_2 implements.
 */
package com.belritra.datacapture.barcode;

public interface a4_2 {
}
