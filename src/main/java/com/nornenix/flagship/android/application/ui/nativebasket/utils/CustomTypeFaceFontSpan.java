package com.nornenix.flagship.android.application.ui.nativebasket.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * TypefaceSpan that applies a custom Typeface, faking bold or italic where the
 * previous typeface asked for a style the new one does not provide.
 */
public class CustomTypeFaceFontSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypeFaceFontSpan(Typeface typeface) {
        // The family name is empty because drawing uses the given Typeface, not a family lookup.
        super("");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(final TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    @Override
    public final void updateMeasureState(final TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    /**
     * Apply font style(weight) to the corresponding TextPaint
     *
     * @param paint    TextPaint
     * @param typeface Typeface
     */
    public static void applyTypeface(final Paint paint, final Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // Styles the old typeface had but the new one lacks. Example: old BOLD|ITALIC (3), new
        // BOLD (1) gives 3 & ~1 = 2, so only italic is faked.
        int fakeStyle = oldStyle & ~typeface.getStyle();

        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right to imitate italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
