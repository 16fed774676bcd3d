package com.belritra.datacapture.barcode;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

/**
 * The view id is fixed once per process when this class initializes. Each size is computed by its
 * supplier only on first getValue, so class loading runs none of them.
 */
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
      generatedViewId = View.generateViewId();
      // Every generateViewId call advances the process-wide id counter even when its result is
      // dropped, so removing or reordering a call shifts the ids assigned afterwards.
      View.generateViewId();
      panelWidth = LazyKt__LazyJVMKt.lazy(PanelWidthLambda.INSTANCE);
      panelHeight = LazyKt__LazyJVMKt.lazy(PanelHeightLambda.INSTANCE);
      cornerRadius = LazyKt__LazyJVMKt.lazy(CornerRadiusLambda.INSTANCE);
      borderWidth = LazyKt__LazyJVMKt.lazy(BorderWidthLambda.INSTANCE);
      horizontalMargin = LazyKt__LazyJVMKt.lazy(HorizontalMarginLambda.INSTANCE);
      verticalMargin = LazyKt__LazyJVMKt.lazy(VerticalMarginLambda.INSTANCE);
      horizontalPadding = LazyKt__LazyJVMKt.lazy(HorizontalPaddingLambda.INSTANCE);
      q8Size = LazyKt__LazyJVMKt.lazy(Q8Supplier.INSTANCE);
      dp24Size = LazyKt__LazyJVMKt.lazy(DpProvider24.INSTANCE);
      verticalPadding = LazyKt__LazyJVMKt.lazy(VerticalPaddingLambda.INSTANCE);
      dp220Size = LazyKt__LazyJVMKt.lazy(Dp220Lambda.INSTANCE);
      itemSpacing = LazyKt__LazyJVMKt.lazy(ItemSpacingLambda.INSTANCE);
      q64Size = LazyKt__LazyJVMKt.lazy(Q64Supplier.INSTANCE);
      iconSize84 = LazyKt__LazyJVMKt.lazy(IconSizeProvider84.INSTANCE);
      size84 = LazyKt__LazyJVMKt.lazy(SizeProvider84.INSTANCE);
      size32 = LazyKt__LazyJVMKt.lazy(SizeProvider32.INSTANCE);
      LazyKt__LazyJVMKt.lazy(TextSizeLambda.INSTANCE);
      LazyKt__LazyJVMKt.lazy(LineSpacingLambda.INSTANCE);
      elevation = LazyKt__LazyJVMKt.lazy(ElevationLambda.INSTANCE);
      dp21Size = LazyKt__LazyJVMKt.lazy(Dp21Lambda.INSTANCE);
      dp4Size = LazyKt__LazyJVMKt.lazy(Dp4Lambda.INSTANCE);
      shadowRadius = LazyKt__LazyJVMKt.lazy(ShadowRadiusLambda.INSTANCE);
      buttonSize = LazyKt__LazyJVMKt.lazy(ButtonSizeLambda.INSTANCE);
      touchTargetSize = LazyKt__LazyJVMKt.lazy(TouchTargetLambda.INSTANCE);
   }
}
