/*
 * Styles a TextView as a label: white text, a transparent background and a half-transparent black
 * shadow offset downward.
 */
package com.belritra.datacapture.barcode;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;

public abstract class BarcodeLabelStyles {
   public static final int SHADOW_COLOR = Color.parseColor("#80000000");

   public static final void applyLabelStyle(TextView view) {
      // 16 follows the user's font scale.
      view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      // -1 is ARGB 0xFFFFFFFF, opaque white.
      view.setTextColor(-1);
      view.setBackgroundColor(0);
      // Shadow radius 4, dx 0, dy 2.
      view.setShadowLayer(AppHelpers.dpToPxInt(4), AppHelpers.dpToPxInt(0), AppHelpers.dpToPxInt(2), SHADOW_COLOR);
   }
}
