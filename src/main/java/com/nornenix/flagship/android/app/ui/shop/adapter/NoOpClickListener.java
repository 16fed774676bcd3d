/*
 * Handles a click by doing nothing; the adapter assigns it to offer text.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
