/*
 * Implements FindEventListener without declaring any members of its own.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.capture.FindEventListener;

public final class BarcodeFindCaptureListener implements FindEventListener {
}
