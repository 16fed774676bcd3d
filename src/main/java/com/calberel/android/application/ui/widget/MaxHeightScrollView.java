/*
 * A ScrollView that is measured with its height capped at the pixel size from its maxHeight XML
 * attribute.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.calberel.mobile.android.pillreminderui.R;

public class MaxHeightScrollView extends ScrollView {
    /**
     * Pixels, read from the maxHeight attribute with a 200 px default. It stays 0 with the
     * one-argument constructor, in the layout editor, or when no attributes are given, and the
     * view is then measured with at most 0 px of height.
     */
    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode() && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            this.maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 200);
            a.recycle();
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode() && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            this.maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 200);
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped and replaced by AT_MOST maxHeight, so the cap holds
        // whether the parent offers more or less room. Width passes through unchanged.
        int maxHeightSetHeight = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, maxHeightSetHeight);
    }
}
