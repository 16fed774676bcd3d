/*
 * Writes each animation frame into a text view as the animated value, a space and the suffix.
 */
package com.nornenix.flagship.android.app.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.calberel.android.framework.font.FontTextView;

public final class AnimatedSuffixListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final String suffix;

    public AnimatedSuffixListener(FontTextView grouped_value_fd, String suffix) {
        this.textView = grouped_value_fd;
        this.suffix = suffix;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        // The value's default string form is used, so Integer 40 with suffix "pts" shows "40 pts"
        // while a Float frame would show "40.0 pts".
        String animatedText = animation.getAnimatedValue() + " " + suffix;
        textView.setText(animatedText);
    }
}
