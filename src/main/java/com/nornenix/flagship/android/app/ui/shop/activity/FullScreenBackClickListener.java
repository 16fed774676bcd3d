/*
 * Click handler for the full-screen image viewer that treats a tap as a back press. It goes
 * through the activity's onBackPressed, so any back handling there applies.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class FullScreenBackClickListener implements View.OnClickListener {
    public final FullScreenImageViewerActivity activity;

    public FullScreenBackClickListener(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
        this.activity = fullScreenImageViewerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
