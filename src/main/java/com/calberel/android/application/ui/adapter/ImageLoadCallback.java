/*
 * Handles a finished image load for a ReminderListAdapter2 medication row. When no bitmap arrives,
 * the row's image and image text get a letter placeholder from the title.
 */
package com.calberel.android.application.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.android.application.utils.ReminderUtils;
import app.images.callback.BitmapCallback;

public final class ImageLoadCallback implements BitmapCallback {
    public final String title;
    public final ReminderListAdapter2.MedicationViewHolder medicationViewHolder;

    public ImageLoadCallback(ReminderListAdapter2.MedicationViewHolder medicationViewHolder, String title) {
        this.medicationViewHolder = medicationViewHolder;
        this.title = title;
    }

    @Override
    public final void setResult(Bitmap bitmap) {
        // A non-null bitmap needs no work here, so the row's views are left untouched.
        if (bitmap == null) {
            ReminderListAdapter2.MedicationViewHolder holder = this.medicationViewHolder;
            String title = this.title;
            ImageView image = holder.medicationImage;
            RobotoRegularTextView imageText = holder.medicationImageText;
            ReminderUtils.setLetterPlaceholder(image, imageText, title);
        }

    }
}
