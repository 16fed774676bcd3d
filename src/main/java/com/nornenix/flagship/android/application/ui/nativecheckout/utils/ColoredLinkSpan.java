/*
 * Makes a clickable text span that forwards taps to a TermsOrAddressClickListener and draws its
 * text underlined in a fixed colour.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.nornenix.flagship.android.application.ui.nativecheckout.activity.TermsOrAddressClickListener;

public final class ColoredLinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    public final @ColorInt
    int color;

    public ColoredLinkSpan(@NonNull final TermsOrAddressClickListener listener, @ColorInt final int color) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint drawState) {
        // super applies the paint's link colour and underline first; the two calls after it
        // override that, so they must come last.
        super.updateDrawState(drawState);
        drawState.setUnderlineText(true);
        drawState.setColor(color);
    }
}
