/*
 * Text input filter that lets an edit through only when the resulting text parses as an int
 * between min and max, with the two bounds accepted in either order.
 */
package com.calberel.android.application.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.android.volley.toolbox.LogAndTrack;

/**
 * <code>NumberRangeInputFilter</code> is responsible to validate the numeric
 * numbers within a range.
 */
public final class NumberRangeInputFilter implements InputFilter {
    public final int max;
    public final int min;

    public NumberRangeInputFilter(final int min, final int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final CharSequence filter(final CharSequence source, int start, int end,
            final Spanned dest, int dstart, int dend) {
        try {
            // Appends the new text to the whole current text, as if typed at the end; for example,
            // "1" followed by "5" tests 15.
            final int input = Integer.parseInt(dest.toString() + source.toString());
            boolean isInRange;
            if (this.max > this.min) {
                isInRange = input >= this.min && input <= this.max;
            } else {
                isInRange = input >= this.max && input <= this.min;
            }
            if (isInRange) {
                return null;
            }
        } catch (final NumberFormatException ex) {
            LogAndTrack.logError(ex, NumberRangeInputFilter.class.getSimpleName());
        }
        // The empty string rejects the edit, including when the text is not a number or overflows
        // int.
        return "";
    }
}
