/*
 * BitmapDrawable with a reference count and displayed flag that RecyclingImageView.markInUse
 * maintains.
 */
package com.calberel.gallery;

import android.graphics.drawable.BitmapDrawable;

public final class RecyclingBitmapDrawable extends BitmapDrawable {
   public boolean displayed;
   public int refCount;
}
