package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

/** Swallows clicks so they do not reach views underneath. */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Setting any click listener makes the view clickable, and that is what stops the click from
     * falling through.
     */
    @Override
    public void onClick(View view) {
    }
}
