// Stand-in for the Urban Airship (Airship) layout library's Image (not served by any registry).
package com.urbanairship.android.layout.property;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Images of a layout. */
public abstract class Image {
    private Image() { }

    /** A drawable resource icon with a tint colour and a scale. */
    public static final class Icon extends Image {
        public final int drawableRes;
        public final int tint;
        public final float scale;

        public Icon(int drawableRes, int tint, float scale) {
            this.drawableRes = drawableRes;
            this.tint = tint;
            this.scale = scale;
        }

        /** The tinted drawable; half transparent when not enabled. */
        public Drawable b(Context context, boolean enabled) {
            Drawable d = context.getDrawable(drawableRes);
            if (d == null) return null;
            d = d.mutate();
            d.setTint(tint);
            d.setAlpha(enabled ? 255 : 128);
            return d;
        }
    }
}
