/*
 * Empty final class whose only trait is implementing v6_2.
 */
package com.belritra.datacapture.barcode;

public final class g5_2 implements v6_2 {
}
