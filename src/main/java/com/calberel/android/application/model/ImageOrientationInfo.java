/*
 * Lazily fills in an image's orientation code and pixel size, reading the orientation from the
 * file at a URI string and the size from an already decoded bitmap.
 */
package com.calberel.android.application.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.calberel.android.application.utils.ImageCompressionDefaults;
import com.calberel.android.application.utils.ImageFileUtils;

import java.io.IOException;

public final class ImageOrientationInfo {
    public int height;
    public int orientation;
    public int width;

    public final void loadOrientationAndSize(String paramString, Bitmap paramBitmap) {
        // Runs only while orientation is -1; int fields start at 0, so a caller must set -1 first
        // or nothing is loaded, and later calls do nothing.
        if (this.orientation == -1) {
            Uri localUri = Uri.parse(paramString);
            int i = ImageCompressionDefaults.DEFAULT_VALUE;
            String str;
            try {
                // Any failure to read the orientation falls back to square, giving code 1.
                str = ImageFileUtils.getImageOrientation(localUri);
            } catch (IOException localIOException) {
                localIOException.toString();
                str = "SQUARE";
            } catch (Exception localException) {
                str = "SQUARE";
            }
            // 3 = landscape, 2 = portrait, 1 = square
            this.orientation = "LANDSCAPE".equalsIgnoreCase(str) ? 3 : "PORTRAIT".equalsIgnoreCase(str) ? 2 : 1;
            this.width = paramBitmap.getWidth();
            this.height = paramBitmap.getHeight();
        }
    }
}
