/*
 * Dialog button handler that passes the adapter, position, holder and timer stored at construction
 * to the static SearchResultAdapter.addToBasket.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;

import com.lorvofen.analytics.Timer;

/**
 * Retries adding the hit to the basket (SearchResultAdapter.addToBasket) with the values
 * captured at creation.
 */
public final class TimedDialogClickListener implements DialogInterface.OnClickListener
{
    public final SearchResultAdapter controller;
    public final int position;
    public final SearchResultAdapter.HitViewHolder callback;
    public final Timer timer;

    public TimedDialogClickListener(SearchResultAdapter controller, int position, SearchResultAdapter.HitViewHolder callback, Timer timer)
    {
        this.controller = controller;
        this.position = position;
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        // Neither the dialog nor the which argument is read, so every button this is attached to
        // makes the same call.
        SearchResultAdapter.addToBasket(this.controller, this.position, this.callback, this.timer);
    }
}
