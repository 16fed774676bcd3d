/*
 * Loads an image as a bitmap through Glide, rotates it with RotateTransformation, shows it cropped
 * to a circle in an ImageView and then makes a second view visible. The context each constructor
 * stores is what loadImage and RoundedImageTarget later use to start Glide requests and to read
 * resources.
 */
package com.veltatia.mobile.walgreen.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import app.fensalin.RotateTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.util.ArrayList;

public final class AvatarLoader {
    public final Context context;

    public AvatarLoader(FragmentActivity context) {
        ArrayList arrayList = new ArrayList(0);
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).asBitmap().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestBuilder.clone();
        requestBuilder.clone();
        this.context = context;
    }

    public AvatarLoader(Context context) {
        ArrayList arrayList = new ArrayList(0);
        this.context = context;
        RequestManager manager = Glide.with(context);
        manager.asBitmap().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).clone();
        RequestBuilder<Bitmap> bitmapRequest = manager.asBitmap().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Glide decodes the source asynchronously. The circular drawable and the revealed view appear
     * only once a bitmap is ready, so after a failed load revealView keeps its previous
     * visibility.
     */
    public final void loadImage(String source, final ImageView imageView, final ImageView revealView) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap().load(source).transform(new RotateTransformation());
        requestBuilder.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected final void setResource(Bitmap bitmap) {
                RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(AvatarLoader.this.context.getResources(), bitmap);
                create.setCircular(true);
                imageView.setImageDrawable(create);
                revealView.setVisibility(View.VISIBLE);
            }
        });
    }
}
