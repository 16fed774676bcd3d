/*
 * Implements both PickEventListener and ViewEventListener while declaring no members of its own.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.pick.capture.PickEventListener;
import com.belritra.datacapture.core.ui.ViewEventListener;

public final class BarcodePickOverlayListener implements PickEventListener, ViewEventListener {
}
