/*
 * Applies a fetched bitmap to a product thumbnail when run. A bitmap is wrapped in a
 * BitmapDrawable using the activity's resources; without one, home_header_page is shown. The
 * adapter's bannerReady flag lets a fade-in play only when the flag is true, and the run that
 * plays it clears the flag.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.app.ui.shop.R;

final class ShopCategoriesTire1ListAdapter$8 implements Runnable {
    public final ShopCategoriesTire1ListAdapter adapter;
    public final Bitmap resultBitmap;
    public final ImageView productImgThumbnail;
    public final ProgressBar progressBar;

    public ShopCategoriesTire1ListAdapter$8(ShopCategoriesTire1ListAdapter shopCategoriesTier1Adapter, Bitmap bitmap,
            ImageView imageView, ProgressBar progressBar) {
        this.adapter = shopCategoriesTier1Adapter;
        this.resultBitmap = bitmap;
        this.productImgThumbnail = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        if (this.resultBitmap != null) {
            // The flag is read and cleared together, so later bitmaps appear without the fade-in
            // until the flag is set true again.
            if (this.adapter.bannerReady) {
                this.productImgThumbnail.setAnimation(AnimationUtils
                        .loadAnimation(this.adapter.activity, R.anim.text_fade_in));
                this.adapter.bannerReady = false;
            }
            this.productImgThumbnail.setImageDrawable(
                    new BitmapDrawable(this.adapter.activity.getResources(),
                            this.resultBitmap));
        } else {
            this.productImgThumbnail
                    .setImageDrawable(ContextCompat.getDrawable(this.adapter.activity,
                            R.drawable.home_header_page));
        }
        // The progress bar is hidden on both paths, so it never stays over the image or the
        // fallback.
        this.progressBar.setVisibility(View.GONE);
    }
}
