// Stand-in for the Urban Airship (Airship) layout library's ShapeDrawableWrapper (not served by any registry).
package com.urbanairship.android.layout.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws a shape centred in its bounds at the given aspect ratio (width / height, 1 for none) and
 * scale (1 fills the bounds).
 */
public final class j_2 extends DrawableWrapper {
    private final float aspectRatio;
    private final float scale;

    public j_2(Drawable drawable, float aspectRatio, float scale) {
        super(drawable);
        this.aspectRatio = aspectRatio;
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        float width = bounds.width();
        float height = bounds.height();
        if (aspectRatio > 0) {
            if (width / height > aspectRatio) {
                width = height * aspectRatio;
            } else {
                height = width / aspectRatio;
            }
        }
        width *= scale;
        height *= scale;
        int left = Math.round(bounds.exactCenterX() - width / 2);
        int top = Math.round(bounds.exactCenterY() - height / 2);
        Drawable d = getDrawable();
        if (d != null) d.setBounds(left, top, left + Math.round(width), top + Math.round(height));
    }
}
