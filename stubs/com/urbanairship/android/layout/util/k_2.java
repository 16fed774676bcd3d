// Stand-in for the Urban Airship (Airship) layout library's ResourceUtils (not served by any registry).
package com.urbanairship.android.layout.util;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversion for layouts. */
public final class k_2 {
    private k_2() { }

    /** dp to pixels on this device. */
    public static float a(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
