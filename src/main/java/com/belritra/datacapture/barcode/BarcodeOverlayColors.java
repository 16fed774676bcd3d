package com.belritra.datacapture.barcode;

import android.graphics.Color;

/**
 * Color.parseColor throws IllegalArgumentException on a malformed string, so a bad literal fails
 * class initialization.
 */
public final class BarcodeOverlayColors {
   public static final int DEFAULT_COLOR_INDEX = 0;

   static {
      // The parsed colors are not kept.
      Color.parseColor("#FBC02C");
      Color.parseColor("#FFFFFF");
   }
}
