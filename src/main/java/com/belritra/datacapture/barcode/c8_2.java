/*
 * Empty final class that declares it implements ScanCallbacks.
 */
package com.belritra.datacapture.barcode;

import callbacks.ScanCallbacks;

public final class c8_2 implements ScanCallbacks {
}
