/*
 * Builds at class load a table mapping each NativeBarcodeCountBasicOverlayColorScheme ordinal to a
 * case number for switches over that enum: DEFAULT to 1, ACCESSIBLE to 2, any other ordinal 0.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;

public abstract class OverlayColorSchemeMapping {
   public static final int[] $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayColorScheme;

   static {
      int[] mapping = new int[NativeBarcodeCountBasicOverlayColorScheme.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is caught so the table still
      // builds with that slot left 0.
      try {
         mapping[NativeBarcodeCountBasicOverlayColorScheme.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayColorScheme = mapping;
   }
}
