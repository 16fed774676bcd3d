package com.nornenix.flagship.android.app.utils;

/**
 * The override does nothing, so only the superclass behaviour applies.
 */
public class GlideConfiguration extends f4.a_2 {
    @Override // f4.a_2
    public final void a() {
    }
}
