/*
 * Keeps a review form checkbox's selected state in line with its checked state. Checking it also
 * clears the activity's validation flag and hides the error text; unchecking only deselects and
 * leaves any error as it is.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class ReviewCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final WriteReviewCommentActivity activity;
    public final CheckBox checkBox;
    public final TextView errorView;

    public ReviewCheckBoxListener(WriteReviewCommentActivity writeReviewCommentActivity, CheckBox checkBox, TextView textView) {
        this.activity = writeReviewCommentActivity;
        this.checkBox = checkBox;
        this.errorView = textView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z9) {
        if (z9) {
            // setSelected follows the checked value, so drawables keyed on the selected state
            // follow the box.
            this.checkBox.setSelected(true);
            this.activity.hasValidationError = false;
            this.errorView.setVisibility(View.GONE);
            return;
        }
        this.checkBox.setSelected(false);
    }
}
