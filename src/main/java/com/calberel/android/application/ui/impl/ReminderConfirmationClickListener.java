/*
 * Click listener for the confirmation screen that passes the clicked view straight to the
 * activity's confirmation handler, overriding onClick itself rather than the debounced hook.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

import app.images.callback.DebouncedClickListener;

public final class ReminderConfirmationClickListener extends DebouncedClickListener {
    public final ReminderConfirmationActivity activity;

    public ReminderConfirmationClickListener(ReminderConfirmationActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.images.callback.DebouncedClickListener
    public void onClick(View view) {
        this.activity.onConfirmationClick(view);
    }
}
