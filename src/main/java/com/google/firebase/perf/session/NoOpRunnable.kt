package com.google.firebase.perf.session

/**
 * Runnable whose work depended on [kind]; both kinds were outside libraries' own code (see run).
 */
class NoOpRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any,
) : Runnable {

    override fun run() {
        // Kind 0 was Firebase Performance's own session update (SessionManager), the other kinds the
        // barcode SDK's own EGL surface teardown: no caller in the tree builds this class for either.
    }
}
