/*
 * ImageView that counts how many views show each RecyclingBitmapDrawable and recycles its bitmap
 * once none hold it. setImageDrawable counts the new drawable up and the old one down.
 * onDetachedFromWindow releases the current drawable by setting null. markInUse also walks
 * LayerDrawable layers, so nested drawables are counted too.
 */
package com.calberel.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecyclingImageView extends ImageView {
   public RecyclingImageView(Context context) {
      super(context);
   }

   public RecyclingImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Drawables of any other type, including null, are ignored. A drawable never displayed is not
    * recycled even at a count of 0, since displayed is only set on an increment.
    */
   public static void markInUse(Drawable drawable, boolean isDisplayed) {
      if(drawable instanceof RecyclingBitmapDrawable) {
         RecyclingBitmapDrawable bitmapDrawable = (RecyclingBitmapDrawable)drawable;
         synchronized(bitmapDrawable) {
            if(isDisplayed) {
               bitmapDrawable.refCount = bitmapDrawable.refCount + 1;
               bitmapDrawable.displayed = true;
            } else {
               bitmapDrawable.refCount = bitmapDrawable.refCount - 1;
            }
         }

         // Recycle the bitmap once it is no longer referenced and has been displayed
         synchronized(bitmapDrawable) {
            if(bitmapDrawable.refCount <= 0 && bitmapDrawable.displayed) {
               boolean hasValidBitmap;
               synchronized(bitmapDrawable) {
                  Bitmap bitmap = bitmapDrawable.getBitmap();
                  // Skips a bitmap that is already recycled, so a repeated release does not
                  // recycle it twice.
                  if(bitmap != null && !bitmap.isRecycled()) {
                     hasValidBitmap = true;
                  } else {
                     hasValidBitmap = false;
                  }
               }

               if(hasValidBitmap) {
                  bitmapDrawable.getBitmap().recycle();
               }
            }
         }
      } else if(drawable instanceof LayerDrawable) {
         LayerDrawable layerDrawable = (LayerDrawable)drawable;
         int layerCount = layerDrawable.getNumberOfLayers();

         for(int index = 0; index < layerCount; ++index) {
            Drawable layer = layerDrawable.getDrawable(index);
            markInUse(layer, isDisplayed);
         }
      }

   }

   public final void onDetachedFromWindow() {
      this.setImageDrawable((Drawable)null);
      super.onDetachedFromWindow();
   }

   public void setImageDrawable(Drawable drawable) {
      Drawable previousDrawable = this.getDrawable();
      super.setImageDrawable(drawable);
      // The new drawable is counted before the old one is released, so setting the same drawable
      // again takes its count from 1 to 2 and back to 1, and its bitmap survives.
      markInUse(drawable, true);
      markInUse(previousDrawable, false);
   }
}
