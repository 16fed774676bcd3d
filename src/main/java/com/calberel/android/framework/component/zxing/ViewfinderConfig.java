/*
 * Holds mutable viewfinder drawing settings: autoFocus alone is final and always true, the colors
 * are parsed once per instance, the mask alpha starts at 201 and the remaining ints start at zero.
 */
package com.calberel.android.framework.component.zxing;

import android.graphics.Color;

public final class ViewfinderConfig {
    public final boolean autoFocus;
    public int frameStrokeWidth;
    public int laserColor = Color.parseColor("#ffff0000");
    public int maskAlpha = 201;
    public int maskColor = Color.parseColor("#ff000000");
    public int resultPointColor = Color.parseColor("#c0ffff00");
    public int scanLineHeight;
    public int scanLineY;
    public int orientation;

    public ViewfinderConfig() {
        autoFocus = true;
    }
}
