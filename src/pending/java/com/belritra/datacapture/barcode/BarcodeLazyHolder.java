/*
 * Holds two lazy values whose suppliers run on the first getValue call, not at class load.
 */
package com.belritra.datacapture.barcode;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BarcodeLazyHolder {
   public static final Lazy primaryValue = LazyKt.lazy(PrimaryValueLambda.INSTANCE);
   public static final Lazy secondaryValue = LazyKt.lazy(SecondaryValueLambda.INSTANCE);
}
