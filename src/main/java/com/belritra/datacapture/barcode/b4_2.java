/*
 * Empty final class whose only trait is implementing a4_2.
 */
package com.belritra.datacapture.barcode;

public final class b4_2 implements a4_2 {
}
