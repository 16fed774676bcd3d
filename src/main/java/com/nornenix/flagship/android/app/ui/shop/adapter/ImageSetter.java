/*
 * A Runnable that places a bitmap into an ImageView, wrapped in a BitmapDrawable built with the
 * adapter context's resources. Because it changes a view, run must execute on the main thread.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.app.ui.shop.R;

final class ImageSetter implements Runnable {

    public final ShopSearchResultAdapter adapter;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public ImageSetter(final ShopSearchResultAdapter adapter, final Bitmap bitmap, final ImageView imageView) {
        this.adapter = adapter;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        // A null bitmap falls back to the plp_default_image drawable, so each run sets some
        // drawable on the view.
        if (bitmap != null) {
            imageView.setImageDrawable(new BitmapDrawable(adapter.context.getResources(), bitmap));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.plp_default_image));
        }
    }
}
