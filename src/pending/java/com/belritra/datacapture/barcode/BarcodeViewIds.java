/*
 * Holds one view id taken from View.generateViewId at class load and twenty-two Lazy values whose
 * suppliers each run only on that field's first getValue call, so nothing is computed until it is
 * read. The fields use the raw Lazy type, so callers cast getValue results themselves, as
 * BarcodeCountLimits does with Number.
 */
package com.belritra.datacapture.barcode;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BarcodeViewIds {
   public static final int generatedViewId;
   public static final Lazy panelWidth;
   public static final Lazy panelHeight;
   public static final Lazy cornerRadius;
   public static final Lazy borderWidth;
   public static final Lazy horizontalMargin;
   public static final Lazy verticalMargin;
   public static final Lazy horizontalPadding;
   public static final Lazy q8Size;
   public static final Lazy dp24Size;
   public static final Lazy verticalPadding;
   public static final Lazy dp220Size;
   public static final Lazy itemSpacing;
   public static final Lazy q64Size;
   public static final Lazy iconSize84;
   public static final Lazy size84;
   public static final Lazy size32;
   public static final Lazy elevation;
   public static final Lazy dp21Size;
   public static final Lazy dp4Size;
   public static final Lazy shadowRadius;
   public static final Lazy buttonSize;
   public static final Lazy touchTargetSize;

   static {
      // Only the second of the three generated ids is kept.
      View.generateViewId();
      // Each generateViewId call takes a fresh id from a process-wide counter, so the kept id
      // differs from the two discarded ones and from other generated ids.
      generatedViewId = View.generateViewId();
      View.generateViewId();
      // Kotlin's one-argument lazy uses synchronized mode: the supplier runs at most once per
      // field even when first reads are concurrent, and its result is cached; if the supplier
      // throws, the next getValue tries again.
      panelWidth = LazyKt.lazy(PanelWidthLambda.INSTANCE);
      panelHeight = LazyKt.lazy(PanelHeightLambda.INSTANCE);
      cornerRadius = LazyKt.lazy(CornerRadiusLambda.INSTANCE);
      borderWidth = LazyKt.lazy(BorderWidthLambda.INSTANCE);
      horizontalMargin = LazyKt.lazy(HorizontalMarginLambda.INSTANCE);
      verticalMargin = LazyKt.lazy(VerticalMarginLambda.INSTANCE);
      horizontalPadding = LazyKt.lazy(HorizontalPaddingLambda.INSTANCE);
      q8Size = LazyKt.lazy(Q8Supplier.INSTANCE);
      dp24Size = LazyKt.lazy(DpProvider24.INSTANCE);
      verticalPadding = LazyKt.lazy(VerticalPaddingLambda.INSTANCE);
      dp220Size = LazyKt.lazy(Dp220Lambda.INSTANCE);
      itemSpacing = LazyKt.lazy(ItemSpacingLambda.INSTANCE);
      q64Size = LazyKt.lazy(Q64Supplier.INSTANCE);
      iconSize84 = LazyKt.lazy(IconSizeProvider84.INSTANCE);
      size84 = LazyKt.lazy(SizeProvider84.INSTANCE);
      size32 = LazyKt.lazy(SizeProvider32.INSTANCE);
      LazyKt.lazy(TextSizeLambda.INSTANCE);
      LazyKt.lazy(LineSpacingLambda.INSTANCE);
      elevation = LazyKt.lazy(ElevationLambda.INSTANCE);
      dp21Size = LazyKt.lazy(Dp21Lambda.INSTANCE);
      dp4Size = LazyKt.lazy(Dp4Lambda.INSTANCE);
      shadowRadius = LazyKt.lazy(ShadowRadiusLambda.INSTANCE);
      buttonSize = LazyKt.lazy(ButtonSizeLambda.INSTANCE);
      touchTargetSize = LazyKt.lazy(TouchTargetLambda.INSTANCE);
   }
}
