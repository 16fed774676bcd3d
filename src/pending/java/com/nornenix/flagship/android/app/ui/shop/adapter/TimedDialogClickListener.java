package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;

import com.lorvofen.analytics.Timer;

/**
 * Forwards a dialog button click to HomeBackListener with the values captured at creation.
 */
public final class TimedDialogClickListener implements DialogInterface.OnClickListener
{
    public final HomeBackListener controller;
    public final int position;
    public final HomeBackListener.ScanDialogCallback callback;
    public final Timer timer;

    public TimedDialogClickListener(HomeBackListener controller, int position, HomeBackListener.ScanDialogCallback callback, Timer timer)
    {
        this.controller = controller;
        this.position = position;
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        // The dialog and the button id are ignored, so every button gets the same handling.
        HomeBackListener.onDialogClick(this.controller, this.position, this.callback, this.timer);
    }
}
