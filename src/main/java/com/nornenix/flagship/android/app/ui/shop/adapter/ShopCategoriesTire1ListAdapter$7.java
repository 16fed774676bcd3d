/*
 * Puts a fetched image on an ImageView when run. It shows the bitmap if one was given, otherwise
 * the ic_b_image drawable from the adapter's activity. It only applies the result, leaving thread
 * choice to the caller.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.app.ui.shop.R;

final class ShopCategoriesTire1ListAdapter$7 implements Runnable {
    public final ShopCategoriesTire1ListAdapter adapter;
    public final Bitmap resultBitmap;
    public final ImageView imageView;

    public ShopCategoriesTire1ListAdapter$7(ShopCategoriesTire1ListAdapter shopCategoriesTier1Adapter, Bitmap bitmap,
            ImageView view) {
        this.adapter = shopCategoriesTier1Adapter;
        this.resultBitmap = bitmap;
        this.imageView = view;
    }

    @Override
    public final void run() {
        // A null bitmap is the only case that falls back to the placeholder drawable.
        if (this.resultBitmap != null) {
            this.imageView.setImageBitmap(this.resultBitmap);
        } else {
            this.imageView
                    .setImageDrawable(ContextCompat.getDrawable(this.adapter.activity, R.drawable.ic_b_image));
        }
    }
}
