/*
 * FrameLayout subclass with a constant field a of 0 and a protected constructor that passes null
 * to FrameLayout.
 */
package com.belritra.datacapture.barcode;

import android.widget.FrameLayout;

public final class fa_2 extends FrameLayout {
    public static final int a;

    static {
        a = 0;
    }

    protected fa_2() {
        super(null);
    }
}
