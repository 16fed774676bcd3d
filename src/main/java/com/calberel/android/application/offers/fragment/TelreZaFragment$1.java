/*
 * A Runnable whose run method always throws a NullPointerException.
 */
package com.calberel.android.application.offers.fragment;

final class TelreZaFragment$1 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}
