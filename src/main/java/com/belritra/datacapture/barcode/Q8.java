/*
 * A FrameLayout subclass whose setEnabled override also sets clickable and focusable to the same
 * flag.
 */
package com.belritra.datacapture.barcode;

import android.widget.FrameLayout;

public final class Q8 extends FrameLayout {

    public Q8() {
        super(null);
        throw null;
    }

    @Override // android.view.View
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Mirrors the enabled flag so that a disabled view also stops taking clicks and focus.
        setClickable(enabled);
        setFocusable(enabled);
        throw null;
    }
}
