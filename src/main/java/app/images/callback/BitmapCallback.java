package app.images.callback;

import android.graphics.Bitmap;

/**
 * The "BitmapCallback" interface receives a bitmap.
 */
public interface BitmapCallback {

    /**
     * Sets the resulting bitmap.
     * @param bitmap the bitmap.
     */
    void setResult(Bitmap bitmap);
}
