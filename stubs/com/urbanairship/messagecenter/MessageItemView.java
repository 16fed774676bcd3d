// Stand-in for the Urban Airship (Airship) Message Center's MessageItemView (not served by any registry).
package com.urbanairship.messagecenter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A row of the inbox list; its click listener is h. */
public class MessageItemView extends FrameLayout {
    /** the click listener, or null */
    public View.OnClickListener h;

    public MessageItemView(Context context) { super(context); }
}
