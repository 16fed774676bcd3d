/*
 * Writes each animation frame into a text view as the prefix followed by the animated value with
 * two decimals.
 */
package com.nornenix.flagship.android.app.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.calberel.android.framework.font.FontTextView;

public final class AnimatedPriceListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final String prefix;

    public AnimatedPriceListener(FontTextView grouped_value_fd, String prefix) {
        this.textView = grouped_value_fd;
        this.prefix = prefix;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        // Parsing the value's string form accepts Integer or Float frames alike; e.g. prefix
        // "Total " and value 7.5 give "Total 7.50" in a locale with a dot separator.
        String animatedText = prefix + String.format(ShopUtils.getShopLocale(), "%.2f", Float.valueOf(animation.getAnimatedValue().toString()));
        textView.setText(animatedText);
    }
}
