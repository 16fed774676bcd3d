/*
 * Clickable span in the review form that opens the terms and conditions screen for a result under
 * request code 1. It keeps ClickableSpan's default link styling, since updateDrawState only defers
 * to the superclass.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class TermsClickableSpan extends ClickableSpan {
    public final WriteReviewCommentActivity activity;

    public TermsClickableSpan(final WriteReviewCommentActivity someActivity) {
        activity = someActivity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.startActivityForResult(new Intent(
                activity, TermsandConditionActivity.class), 1);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
    }
}
