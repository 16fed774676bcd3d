/*
 * Receives the result of a drug image load for one medication row. When the bitmap is null, it
 * draws the drug name's letter placeholder into that row's image and text views. A non-null bitmap
 * triggers nothing here.
 */
package com.calberel.android.application.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import app.images.callback.BitmapCallback;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.android.application.utils.ReminderUtils;

public final class DrugImageCallback2 implements BitmapCallback {
    public final ImageView imageView;
    public final TextView textView;
    public final String drugName;

    public DrugImageCallback2(ImageView imageView, RobotoRegularTextView textView, String drugName) {
        this.imageView = imageView;
        this.textView = textView;
        this.drugName = drugName;
    }

    @Override // app.images.callback.BitmapCallback
    public final void setResult(Bitmap bitmap) {
        if (bitmap == null) {
            ReminderUtils.setLetterPlaceholder(this.imageView, this.textView, this.drugName);
        }
    }
}
