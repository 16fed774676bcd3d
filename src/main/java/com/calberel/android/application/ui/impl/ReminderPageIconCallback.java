/*
 * Receives the loaded page icon for the reminder on the edit screen: with no bitmap, a letter
 * placeholder built from the reminder's title fills the icon; with one, only the placeholder text
 * is hidden.
 */
package com.calberel.android.application.ui.impl;

import android.graphics.Bitmap;

import android.view.View;
import app.images.callback.BitmapCallback;
import com.calberel.android.application.utils.ReminderUtils;

public final class ReminderPageIconCallback implements BitmapCallback {
    public final ReminderEditActivity activity;

    public ReminderPageIconCallback(ReminderEditActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.images.callback.BitmapCallback
    public final void setResult(Bitmap bitmap) {
        if (bitmap == null) {
            // The reminder must be set here, since its title drives the placeholder.
            ReminderUtils.setLetterPlaceholder(this.activity.pillWidget.getPageIcon(), this.activity.pillWidget.getPageIconText(), this.activity.reminder.getTitle());
        } else {
            // Hides the placeholder text when a real image is shown.
            this.activity.pillWidget.getPageIconText().setVisibility(View.GONE);
        }
    }
}
