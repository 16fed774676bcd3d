/*
 * Empty final class whose only trait is implementing f9_2.
 */
package com.belritra.datacapture.barcode;

public final class i9_2 implements f9_2 {
}
