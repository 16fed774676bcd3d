/*
 * A RelativeLayout subclass exposing a public static int constant a, assigned 0 in its static
 * initializer.
 */
package com.belritra.datacapture.barcode;

import android.widget.RelativeLayout;

public final class Lb extends RelativeLayout {
    public static final int a;

    static {
        a = 0;
    }

    public Lb() {
        super(null);
        throw null;
    }
}
