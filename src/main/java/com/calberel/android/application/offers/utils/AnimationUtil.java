/*
 * Static references to the views and placeholder drawable that BlurAnimationListener reads and
 * changes. They must be assigned before that listener or hideMessageTask runs, because neither
 * checks for null.
 */
package com.calberel.android.application.offers.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AnimationUtil {
    public static ImageView backgroundImage;
    public static RelativeLayout backgroundLayout;
    public static View overlayView;
    public static TextView messageView;

    public static Drawable placeholderDrawable;
    public static final Runnable hideMessageTask = new Runnable() {
        @Override
        public final void run() {
            AnimationUtil.messageView.setVisibility(View.GONE);
        }
    };

}
