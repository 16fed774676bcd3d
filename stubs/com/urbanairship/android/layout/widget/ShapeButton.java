// Stand-in for the Urban Airship (Airship) layout library's ShapeButton (not served by any registry).
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.widget.Button;

/** A button drawn from layout shapes. */
public class ShapeButton extends Button {
    public ShapeButton(Context context) { super(context); }

    /** A listener of the button (the layout's own calls are not rebuilt). */
    public interface a_2 {
    }
}
