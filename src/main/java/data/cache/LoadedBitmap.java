/*
 * Pairs a bitmap with a flag that records whether it has been loaded.
 */
package data.cache;

import android.graphics.Bitmap;

public final class LoadedBitmap {
   public Bitmap bitmap;
   public boolean loaded;
}
