/*
 * A Runnable whose constructor and run method each just throw NullPointerException.
 */
package com.android.volley.toolbox;

final class NetworkImageView$1$1 implements Runnable {
    public NetworkImageView$1$1() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
