/*
 * Clears the review comment's error state as soon as the watched field holds text. The activity's
 * validation flag is reset, the error text hidden and the container's border drawable restored.
 * Emptying the field leaves the state as it is, and nothing here shows an error again.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.R;

public final class ReviewCommentTextWatcher implements TextWatcher {
    public final WriteReviewCommentActivity activity;
    public final TextView editText;
    public final LinearLayout errorLayout;
    public final TextView errorView;

    public ReviewCommentTextWatcher(WriteReviewCommentActivity writeReviewCommentActivity, TextView textView, TextView textView2, LinearLayout linearLayout) {
        this.activity = writeReviewCommentActivity;
        this.editText = textView;
        this.errorView = textView2;
        this.errorLayout = linearLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only the fully empty string returns early; whitespace such as a single space counts as
        // text and clears the error.
        if (this.editText.getText().toString().equals("")) {
            return;
        }
        this.activity.hasValidationError = false;
        this.errorView.setVisibility(View.GONE);
        // The drawable is loaded through the activity's own activity field, so that field must be
        // set before any text change reaches here.
        this.errorLayout.setBackground(this.activity.activity.getDrawable(R.drawable.border_view));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
