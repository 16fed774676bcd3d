package com.belritra.datacapture.barcode;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public final class i3_2 {
    /**
     * Kotlin's lazy is synchronized by default, so each value is built once, on first read.
     */
    public static final Lazy a = LazyKt__LazyJVMKt.lazy(b2_2.a);
    public static final Lazy b = LazyKt__LazyJVMKt.lazy(Z1.a);
    public static final Lazy c = LazyKt__LazyJVMKt.lazy(a2_2.a);
    public static final Lazy d = LazyKt__LazyJVMKt.lazy(c2_2.a);
}
