/*
 * Four kotlin Lazy values from LazyKt.lazy. Each initializer runs on first access, synchronized
 * across threads.
 */
package com.belritra.datacapture.barcode;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class i3_2 {
    public static final Lazy a = LazyKt.lazy(b2_2.a);
    public static final Lazy b = LazyKt.lazy(Z1.a);
    public static final Lazy c = LazyKt.lazy(a2_2.a);
    public static final Lazy d = LazyKt.lazy(c2_2.a);
}
