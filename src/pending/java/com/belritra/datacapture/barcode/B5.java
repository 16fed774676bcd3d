package com.belritra.datacapture.barcode;

import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public final class B5 extends FrameLayout {
    /**
     * Each holder runs its initializer on the first get() and reuses the result. Kotlin's default
     * lazy is synchronized, so a racing first access computes the value once.
     */
    public static final Lazy b = LazyKt__LazyJVMKt.lazy(x5_2.a);
    public static final Lazy c = LazyKt__LazyJVMKt.lazy(u5_2.a);
    public static final Lazy d = LazyKt__LazyJVMKt.lazy(v5_2.a);
    public static final Lazy e = LazyKt__LazyJVMKt.lazy(w5_2.a);
    public static final Lazy f = LazyKt__LazyJVMKt.lazy(t5_2.a);
    public static final Lazy g = LazyKt__LazyJVMKt.lazy(y5_2.a);
    public static final Lazy h = LazyKt__LazyJVMKt.lazy(z5_2.a);
    public k9_2 a;

    public B5() {
        super(null);
        throw null;
    }
}
