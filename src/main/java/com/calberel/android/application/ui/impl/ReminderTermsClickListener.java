/*
 * When the view is clicked, the terms screen accepts the terms by calling acceptTerms.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderTermsClickListener implements View.OnClickListener {
    public final ReminderTermsActivity activity;

    public ReminderTermsClickListener(ReminderTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int resultCode = ReminderTermsActivity.noResultCode;
        this.activity.acceptTerms();
    }
}
