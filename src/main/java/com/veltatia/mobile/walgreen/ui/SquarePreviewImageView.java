/*
 * An image view that measures itself as a square from its width and remembers that size in static
 * fields shared by every instance, reusing it while later widths match. A static preview flag
 * overrides this for all instances, giving each one the thumbnail size read from the
 * image_thumbnail_size dimension.
 */
package com.veltatia.mobile.walgreen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calberel.mobile.android.pillreminderui.R;

public class SquarePreviewImageView extends ImageView {
    public static int cachedWidth = 0;
    public static int cachedHeight = 0;
    public float thumbnailSize = 0.0F;
    /**
     * A global flag that onMeasure reads on every pass, so set it before layout.
     */
    public static boolean previewMode = false;

    public SquarePreviewImageView(final Context context) {
        this(context, null);
    }

    public SquarePreviewImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SquarePreviewImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.thumbnailSize = this.getResources().getDimension(R.dimen.image_thumbnail_size);
    }

    public static void setPreviewMode(final boolean previewMode) {
        SquarePreviewImageView.previewMode = previewMode;
    }

    public int getMinDimension() {
        return (int) this.thumbnailSize;
    }

    public int getPreviewHeight() {
        return 0;
    }

    public int getPreviewWidth() {
        return 0;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth;
        if (SquarePreviewImageView.previewMode) {
            measuredWidth = 0;
        } else {
            measuredWidth = this.getMeasuredWidth();
        }
        int measuredHeight;
        if (SquarePreviewImageView.previewMode) {
            measuredHeight = 0;
        } else {
            measuredHeight = this.getMeasuredHeight();
        }
        // The measured size is shared by all instances until the width changes, made square from its width
        if (!SquarePreviewImageView.previewMode && (cachedWidth == 0 && cachedHeight == 0 || measuredWidth != cachedWidth)) {
            cachedWidth = measuredWidth;
            cachedHeight = measuredHeight;
            // For example, a width of 240 with a height of 90 caches and sets 240 by 240. If a
            // later pass gives width 0, the cache becomes 0 by that pass's height, and the next
            // nonzero width is squared again.
            if (measuredWidth != 0) {
                cachedHeight = measuredHeight = measuredWidth;
            }
        } else if (!SquarePreviewImageView.previewMode) {
            measuredWidth = cachedWidth;
            measuredHeight = cachedHeight;
        }
        if (SquarePreviewImageView.previewMode) {
            // thumbnailSize is a float in pixels. Because the comparison starts from 0, both sides
            // are set to its truncated value whenever it is positive.
            if (measuredWidth < this.thumbnailSize) {
                measuredWidth = (int) this.thumbnailSize;
            }
            if (measuredHeight < this.thumbnailSize) {
                measuredHeight = (int) this.thumbnailSize;
            }
        }
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
