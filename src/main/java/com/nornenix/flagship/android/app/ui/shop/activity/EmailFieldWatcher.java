package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.R;

/**
 * Removes the e-mail field's error styling once its text is a valid address. Text that is not
 * valid leaves the current styling as it is.
 */
public final class EmailFieldWatcher implements TextWatcher {
    public final WriteReviewCommentActivity activity;

    /**
     * The text field being watched.
     */
    public final EditText text;

    /**
     * The requisite validation label view field.
     */
    public final TextView view;

    /**
     * Creates a watcher for the supplied e-mail field.
     *
     * @param instance       An instance of the hosting activity.
     * @param textField      The field being watched.
     * @param validationLabel The assigned label to be used in validation feedback.
     */
    public EmailFieldWatcher(final WriteReviewCommentActivity instance,
                                   final EditText textField,
                                   final TextView validationLabel) {
        activity = instance;
        text = textField;
        view = validationLabel;
    }

    @Override
    public final void afterTextChanged(final Editable edit) {
        String email = text.getText().toString();
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // This flag is shared by the whole form.
            activity.hasValidationError = false;
            text.setBackground(activity.activity.getDrawable(
                    R.drawable.border_view));
            // Left padding becomes 8dp in pixels, and the other sides are set to zero.
            text.setPadding(activity.dpToPx(8), 0, 0, 0);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence seq, final int start,
                                  final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence seq, final int start,
                              final int before, final int count) {
    }
}
