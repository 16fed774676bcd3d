/*
 * Image-load callback that hides the given text view once a non-null bitmap arrives; a null result
 * leaves the view as it was.
 */
package com.calberel.android.application.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import app.images.callback.BitmapCallback;

import com.veltatia.custom.widget.RobotoRegularTextView;

/**
 * Hides the given text view once a bitmap has been loaded.
 */
public final class TextViewBitmapCallback implements BitmapCallback {
    public final TextView textView;

    /**
     * Accepts only a RobotoRegularTextView but stores it as a plain TextView.
     */
    public TextViewBitmapCallback(RobotoRegularTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void setResult(Bitmap bitmap) {
        if (bitmap != null) {
            this.textView.setVisibility(View.GONE);
        }
    }
}
