/*
 * A FrameLayout subclass that holds seven static Lazy values, each built from the a member of its
 * own class and computed once on first access, plus an instance field a of type k9_2.
 */
package com.belritra.datacapture.barcode;

import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class B5 extends FrameLayout {
    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first reads still run each
     * initializer only once.
     */
    public static final Lazy b = LazyKt.lazy(x5_2.a);
    public static final Lazy c = LazyKt.lazy(u5_2.a);
    public static final Lazy d = LazyKt.lazy(v5_2.a);
    public static final Lazy e = LazyKt.lazy(w5_2.a);
    public static final Lazy f = LazyKt.lazy(t5_2.a);
    public static final Lazy g = LazyKt.lazy(y5_2.a);
    public static final Lazy h = LazyKt.lazy(z5_2.a);
    public k9_2 a;

    public B5() {
        super(null);
        throw null;
    }
}
