package com.lorrovia.sdk.ixrarex.sdk;

import android.graphics.Bitmap;

/** A screenshot of the app that a feedback form shows and sends with its answers. */
public class UbScreenshot {
    /** The captured image. */
    public final Bitmap bitmap;

    public UbScreenshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
