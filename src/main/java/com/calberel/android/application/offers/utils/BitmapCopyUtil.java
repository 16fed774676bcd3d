/*
 * Copies a bitmap's pixels into a new, mutable ARGB_8888 bitmap of the same size.
 */
package com.calberel.android.application.offers.utils;

import android.graphics.Bitmap;

public final class BitmapCopyUtil {
    public static Bitmap copyBitmap(Bitmap bitmap) throws Exception {
        // Holds one packed ARGB int per pixel, so a 100x50 bitmap needs 5000 ints.
        int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        copy.setPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
        return copy;
    }
}
