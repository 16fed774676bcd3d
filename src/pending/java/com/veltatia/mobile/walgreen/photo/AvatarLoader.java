package com.veltatia.mobile.walgreen.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;

import imagetarget.BitmapImageTarget;
import app.fensalin.RotateTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.g_2;

import java.util.ArrayList;

import com.bumptech.glide.util.Executors;

public final class AvatarLoader {
    public final Context context;

    public AvatarLoader(FragmentActivity context) {
        ArrayList arrayList = new ArrayList(0);
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.b(context).c(context).a().M(g_2.c())).g(DiskCacheStrategy.d);
        requestBuilder.clone();
        requestBuilder.clone();
        this.context = context;
    }

    public AvatarLoader(Context context) {
        ArrayList arrayList = new ArrayList(0);
        this.context = context;
        RequestManager manager = Glide.b(context).b(context);
        ((RequestBuilder) manager.a().M(g_2.c())).g(DiskCacheStrategy.d).clone();
        RequestBuilder<Bitmap> bitmapRequest = (RequestBuilder) manager.a().g(DiskCacheStrategy.d);
    }

    public final void loadImage(String source, final ImageView imageView, final ImageView revealView) {
        RequestBuilder requestBuilder = (RequestBuilder) Glide.f(this.context).a().K(source).A(new RotateTransformation(), true);
        requestBuilder.H(new BitmapImageTarget(imageView) {
            @Override
            public final void setResource(Bitmap bitmap) {
                RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(AvatarLoader.this.context.getResources(), bitmap);
                create.setCircular(true);
                imageView.setImageDrawable(create);
                revealView.setVisibility(0);
            }
        }, null, requestBuilder, Executors.mainThreadExecutor());
    }
}
