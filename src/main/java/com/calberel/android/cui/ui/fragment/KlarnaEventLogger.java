/*
 * Event callback whose two methods each write one fixed info line to the log under a shared tag
 * and take no other action.
 */
package com.calberel.android.cui.ui.fragment;

import android.util.Log;

import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback;

public final class KlarnaEventLogger implements KlarnaEventCallback {
    @Override
    public final void a() {
        Log.i("klarna_log", "********************* onErrorOccurred");
    }

    @Override
    public final void b() {
        Log.i("klarna_log", "********************* onEvent");
    }
}
