/*
 * Returns CountSettingsHolder.maxCount's lazily computed value, narrowed through Number to an int.
 */
package com.belritra.datacapture.barcode;

public abstract class BarcodeCountLimits {
   public static int getMaxCount() {
      return ((Number) CountSettingsHolder.maxCount.getValue()).intValue();
   }
}
