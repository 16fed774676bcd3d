/*
 * Makes a clickable text span that forwards taps to an ActionClickListener and draws its text
 * underlined in a fixed colour.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.orders.ui.ActionClickListener;

public final class ColoredTextLinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    public final @ColorInt int color;

    public ColoredTextLinkSpan(@NonNull final ActionClickListener listener, @ColorInt final int color) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint drawState) {
        // super applies the default link styling first, and the lines after it replace the colour,
        // so this order must stay.
        super.updateDrawState(drawState);
        drawState.setUnderlineText(true);
        drawState.setColor(color);
    }
}
