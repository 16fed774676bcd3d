/*
 * An OverlayBase subclass whose only own member is a zero default index.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.OverlayBase;

public final class BarcodeDefaultOverlay extends OverlayBase {
    public static final int DEFAULT_INDEX = 0;
}
