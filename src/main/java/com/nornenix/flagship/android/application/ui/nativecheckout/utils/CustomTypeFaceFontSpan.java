/*
 * Draws and measures text with a given Typeface, keeping any bold or italic look the paint had
 * when the new face lacks that style. Drawing and measuring both use the same static helper, so
 * layout widths match what is drawn.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypeFaceFontSpan extends TypefaceSpan {
    public final Typeface typeface;

    /**
     * Constructor
     * @param typeface custom typeface to be applied
     */
    public CustomTypeFaceFontSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypefaceStyle(Paint paint, Typeface tf) {
        int style;
        Typeface oldTf = paint.getTypeface();
        if (oldTf == null) {
            style = 0;
        } else {
            style = oldTf.getStyle();
        }
        // Style bits set in the old face but not the new one are faked; old BOLD_ITALIC (3) with a
        // NORMAL face (0) gives 3, so both fake bold and skew apply. tf must not be null.
        int fake = style & ~tf.getStyle();
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyTypefaceStyle(textPaint, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypefaceStyle(textPaint, typeface);
    }
}
