/*
 * Click handler that moves the full-screen viewer's pager to the page index stored in the clicked
 * view's tag.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class ImagePagerTagClickListener implements View.OnClickListener {
    public final FullScreenImageViewerActivity activity;

    public ImagePagerTagClickListener(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
        this.activity = fullScreenImageViewerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FullScreenImageViewerActivity fullScreenImageViewerActivity = this.activity;
        // The tag must hold a whole number as text; e.g. a tag of "2" shows the third page, a
        // missing tag throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        fullScreenImageViewerActivity.viewPager.setCurrentItem(Integer.parseInt(view.getTag().toString()));
    }
}
