/*
 * Holds two AnimationSpec references in final fields set by the constructor, which accepts null.
 */
package com.belritra.datacapture.barcode;

public final class BarcodeFieldPair {
   public final AnimationSpec first;
   public final AnimationSpec second;

   public BarcodeFieldPair(AnimationSpec first, AnimationSpec second) {
      this.first = first;
      this.second = second;
   }
}
