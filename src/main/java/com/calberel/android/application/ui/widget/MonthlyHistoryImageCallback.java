/*
 * Bitmap-load callback for a MonthlyHistoryView row that falls back to a letter placeholder built
 * from the item description when no bitmap arrives.
 */
package com.calberel.android.application.ui.widget;

import android.graphics.Bitmap;

import com.calberel.android.application.utils.ReminderUtils;

import app.images.callback.BitmapCallback;

public final class MonthlyHistoryImageCallback implements BitmapCallback {
    public final MonthlyHistoryView view;
    public final String itemDescription;

    public MonthlyHistoryImageCallback(MonthlyHistoryView monthlyHistoryView, String str) {
        view = monthlyHistoryView;
        itemDescription = str;
    }

    @Override
    public final void setResult(Bitmap bitmap) {
        // A non-null bitmap is left untouched here.
        if (bitmap == null) {
            ReminderUtils.setLetterPlaceholder(view.medicationImage, view.medicationImageText, itemDescription);
        }
    }
}
