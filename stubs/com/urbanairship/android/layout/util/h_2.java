// Stand-in for the Urban Airship (Airship) layout library's colour helpers (not served by any registry).
package com.urbanairship.android.layout.util;

import androidx.core.graphics.ColorUtils;

/** Colour helpers for layouts. */
public final class h_2 {
    private h_2() { }

    /** The disabled look of a colour: 38% of the way towards the other colour (e.g. white). */
    public static int f(int color, int towards) {
        return ColorUtils.blendARGB(color, towards, 0.38f);
    }
}
