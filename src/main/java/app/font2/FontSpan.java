/*
 * Applies a typeface loaded from an asset path and a fixed text color to a text span. The same
 * paint state is set for both drawing and measuring, so layout widths match the rendered glyphs.
 */
package app.font2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Font
     */
    public Typeface typeface;

    public int color;

    public FontSpan(final Context context, final String typeface, final int color) {

        // The field is always null at construction, so the asset is always loaded and the color
        // always set.
        if (this.typeface == null) {
            this.typeface =
                    Typeface.createFromAsset(context.getApplicationContext().getAssets(), typeface);
            this.color = color;
        }
    }

    @Override public final void updateDrawState(final TextPaint paint) {
        paint.setColor(color);
        paint.setTypeface(typeface);
        // OR-ing keeps the paint's existing flags and adds subpixel text positioning.
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override public final void updateMeasureState(final TextPaint paint) {
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
