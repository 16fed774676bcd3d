/*
 * A RelativeLayout that inflates its own child layout and wraps an image view and a progress bar,
 * showing pictures from a resource or from a URL. The constructors chain down to the
 * three-argument form, which inflates that layout. The image and progress views are only looked up
 * in onFinishInflate, so every setter needs that callback to have run. The two setImageUrl
 * overloads differ: one hands loading to ImageLoader and hides the bar only on error, the other
 * shows the bar and lets Glide decode a bitmap into an ImageLoadTarget carrying the caller's
 * listener.
 */
package com.calberel.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veltatia.mobile.walgreen.photo.ImageLoader;
import com.calberel.mobile.android.pillreminderui.R;

public class NetWorkImageViewWidget extends RelativeLayout {
    public ImageView imageView;
    public ProgressBar progressBar;

    public NetWorkImageViewWidget(Context context) {
        this(context,null);
        this.context=context;
    }
    /**
     * Used by both setImageUrl overloads to build their loaders; each constructor assigns it.
     */
    public Context context;
    public NetWorkImageViewWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        this.context=context;
    }

    public NetWorkImageViewWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context=context;
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById on this view reaches them.
        LayoutInflater.from(context).inflate(R.layout.networkimageviewwidget, this, true);
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Both fields stay null until this runs, and every setter below dereferences them.
        this.imageView = (ImageView) findViewById(R.id.image_box);
        this.progressBar = (ProgressBar) findViewById(R.id.tutorialProgress);
    }

    public void setImageMatchLayoutParams() {
        // Uses this RelativeLayout's LayoutParams, so the image fills its parent in both
        // directions.
        this.imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResource(int imageResource) {
        this.imageView.setImageResource(imageResource);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageView.setScaleType(scaleType);
    }

    public void setImageUrl(String appCls, String imageUrl) {
        // When either argument is null or empty nothing is loaded, and the image view keeps what
        // it showed before.
        if (!(TextUtils.isEmpty(appCls) || TextUtils.isEmpty(imageUrl))) {
            ImageLoader imageLoader = new ImageLoader(this.context, appCls);
            imageLoader.displayImage(imageUrl, this.imageView, new ImageLoader.ImageDownloadListener() {
                @Override
                public final void onLoadFinished(boolean error) {
                    // Only the failure path hides the progress bar here.
                    if (error) {
                        NetWorkImageViewWidget.this.progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    public void setImageUrl(String appCls, String imageUrl, ImageLoader.ImageDownloadListener imageDownloadListener) {
        if (!(TextUtils.isEmpty(appCls) || TextUtils.isEmpty(imageUrl))) {
            // The bar is shown before the request starts; this method never hides it again.
            setProgressBarVisibility(View.VISIBLE);

            // Glide decodes a Bitmap and applies fitCenter; in this overload appCls is only
            // checked for emptiness.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(imageUrl).fitCenter();
            requestBuilder.into(new ImageLoadTarget(this.imageView, this.imageView, imageDownloadListener));
        }
    }

    public void setProgressBarVisibility(int visibility) {
        this.progressBar.setVisibility(visibility);
    }


}
