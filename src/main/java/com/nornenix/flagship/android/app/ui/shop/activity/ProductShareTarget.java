/*
 * Glide target that, once the product image has loaded, builds a plain-text share intent from the
 * activity's product name and action URL, logs the share to two analytics channels, and opens the
 * system chooser. The loaded resource must be a BitmapDrawable, or the cast throws
 * ClassCastException before anything else runs.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import t0.AnalyticsTracker;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ProductShareTarget extends CustomTarget {
    public final ProductDetailsPageActivity activity;

    public ProductShareTarget(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition glideTargetOptions) {
        ((BitmapDrawable) obj).getBitmap();
        String title = this.activity.productName;
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        this.activity.getPackageManager();
        // isEmpty is true for null or "", so a product without a name shares only its URL;
        // otherwise the text is the name, a newline, then the URL.
        if (TextUtils.isEmpty(this.activity.productName)) {
            shareIntent.putExtra("android.intent.extra.TEXT", this.activity.productActionUrl);
        } else {
            StringBuilder text = new StringBuilder(String.valueOf(this.activity.productName));
            text.append("\n");
            text.append(this.activity.productActionUrl);
            shareIntent.putExtra("android.intent.extra.TEXT", text.toString());
        }

        shareIntent.putExtra("android.intent.extra.SUBJECT", "I found this at Acme. Take a look.");
        shareIntent.setType("text/plain");
        String pageName = title;
        // The analytics page name falls back to the URL the same way, so a product without a name
        // is tracked under its URL.
        if (TextUtils.isEmpty(title)) {
            pageName = this.activity.productActionUrl;
        }

        // Keys and values are joined with the same separator so their positions line up: page
        // name, user state, then the share action name.
        AnalyticsTracker.trackAction(this.activity, "nativepagenameA1B@C~userstateA1B@C~action",
                new StringBuilder(String.valueOf(pageName)).append("A1B@C~").append(AnalyticsTracker.getUserState())
                .append("A1B@C~bootsapp_SocialShare").toString(), null);
        // replace turns dots in the event name into underscores; this literal has none, so it
        // passes through unchanged.
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this.activity, "bootsapp_SocialShare".replace(".", "_"),
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", pageName, "userstate", AnalyticsTracker.getUserState()));
        this.activity.startActivity(Intent.createChooser(shareIntent, this.activity.productName + "\n" + this.activity.productActionUrl));
    }

    /**
     * The bitmap is never stored, so there is nothing to release when the load is cleared.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
