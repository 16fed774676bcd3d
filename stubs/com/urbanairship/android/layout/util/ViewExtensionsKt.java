// Stand-in for the Urban Airship (Airship) layout library's view helpers (not served by any registry).
package com.urbanairship.android.layout.util;

import android.view.View;

/** View helpers. */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() { }

    /** true when the view lays out right to left. */
    public static boolean e(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
