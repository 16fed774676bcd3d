/*
 * Removes the error styling from a review text field once the field holds any text. After each
 * edit, a non-empty field clears the activity's shared validation error flag, puts back the normal
 * border drawable and 8 dp left padding, and hides the field's validation label.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.R;

public final class ReviewTextClearWatcher implements TextWatcher {
    public final WriteReviewCommentActivity activity;

    /**
     * The text field being watched.
     */
    public final EditText text;

    /**
     * The requisite validation label view field.
     */
    public final TextView view;

    public ReviewTextClearWatcher(final WriteReviewCommentActivity instance,
                                  final EditText textField,
                                  final TextView validationLabel) {
        activity = instance;
        text = textField;
        view = validationLabel;
    }

    @Override
    public final void afterTextChanged(final Editable edit) {
        // Runs after every edit. The field's empty string leaves everything as it is, and any
        // non-empty content, even whitespace, clears the error.
        if (!text.getText().toString().equals("")) {
            activity.hasValidationError = false;
            text.setBackground(activity.activity.getDrawable(
                    R.drawable.border_view));
            // dpToPx turns 8 dp into pixels for the left edge. The top, right and bottom padding
            // are all set to 0.
            text.setPadding(activity.dpToPx(8), 0, 0, 0);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * This callback and onTextChanged are required by TextWatcher and do nothing.
     */
    @Override
    public final void beforeTextChanged(final CharSequence seq, final int start,
                                  final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence seq, final int start,
                              final int before, final int count) {
    }
}
