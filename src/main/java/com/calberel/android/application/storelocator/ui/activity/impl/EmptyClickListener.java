package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;

/** No-op click listener that intercepts touches on the "no location" overlay. */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Doing nothing is intended: the click is consumed without any effect.
     */
    @Override
    public void onClick(View view) {}
}
