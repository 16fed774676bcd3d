// Stand-in for the Urban Airship (Airship) layout library's PagerView (not served by any registry).
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;

/** A pager of a layout; it tells its listener about page changes. */
public class PagerView extends FrameLayout {
    /** the page listener, or null */
    public b_2 b;

    public PagerView(Context context) { super(context); }

    /** Told when the page changes. */
    public interface b_2 {
        void d(int position, boolean isFinalPage);
    }
}
