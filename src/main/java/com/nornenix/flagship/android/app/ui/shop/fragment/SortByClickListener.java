/*
 * Empty click handler; a view given it swallows clicks meant for views behind.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

public final class SortByClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        //consume click listener
    }
}
