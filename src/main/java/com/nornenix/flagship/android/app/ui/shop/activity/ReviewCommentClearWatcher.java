/*
 * Removes the error styling from a review comment field as soon as it holds any text. After each
 * edit, a non-empty field clears the activity's validation error flag, restores the normal border
 * and padding, and hides the field's validation label.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.R;

public final class ReviewCommentClearWatcher implements TextWatcher {
    public final WriteReviewCommentActivity activity;

    /**
     * The text field being watched.
     */
    public final EditText text;

    /**
     * The requisite validation label view field.
     */
    public final TextView view;

    public ReviewCommentClearWatcher(
            final WriteReviewCommentActivity instance,
                                     final EditText textField,
                                     final TextView validationLabel) {
        activity = instance;
        text = textField;
        view = validationLabel;
    }

    @Override
    public final void afterTextChanged(final Editable edit) {
        // Only clearing is handled here; emptying the field again changes nothing. Any text
        // counts, even a single space. The flag belongs to the activity, so it is cleared whatever
        // state the other fields are in.
        if (!text.getText().toString().equals("")) {
            activity.hasValidationError = false;
            text.setBackground(activity.activity.getDrawable(
                    R.drawable.border_view));
            // The left padding is 8 dp, converted by the activity's dpToPx. The other three sides
            // are set to 0, which replaces any earlier padding on all four sides.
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
