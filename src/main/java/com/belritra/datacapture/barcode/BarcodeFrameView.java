/*
 * A FrameLayout subclass whose only constructor passes a null context to FrameLayout.
 */
package com.belritra.datacapture.barcode;

import android.widget.FrameLayout;

public final class BarcodeFrameView extends FrameLayout {
    // Stub constructor: always fails.
    public BarcodeFrameView() {
        super(null);
        throw null;
    }
}
