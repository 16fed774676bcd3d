/*
 * Package-private Runnable with no fields and no constructor arguments.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

final class RebuyAdapter$14 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
