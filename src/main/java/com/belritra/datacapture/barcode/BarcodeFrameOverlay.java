/*
 * A FrameLayout subclass with a zero flag constant and a final setEnabled override that first
 * forwards the flag to FrameLayout.
 */
package com.belritra.datacapture.barcode;

import android.widget.FrameLayout;

public final class BarcodeFrameOverlay extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;

    // Stub constructor: always fails.
    public BarcodeFrameOverlay() {
        super(null);
        throw null;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        throw null;
    }
}
