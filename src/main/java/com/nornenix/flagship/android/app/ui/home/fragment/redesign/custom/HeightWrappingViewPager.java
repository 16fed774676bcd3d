/*
 * Makes a ViewPager exactly as tall as its tallest child instead of filling the height it is
 * offered. onMeasure measures each child against the pager's width less its horizontal padding,
 * then hands the largest child height to ViewPager's own measuring as an exact height.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingViewPager extends ViewPager {
    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int mode = View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i) - (getPaddingLeft() + getPaddingRight());
        // Padding wider than the offered width would give a negative size, e.g. width 10 with
        // padding 8 + 8 gives -6, which is clamped to 0.
        if (size < 0) {
            size = 0;
        }
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, mode);
        int i3 = 0;
        for (int i4 = 0; i4 < getChildCount(); i4++) {
            View childAt = getChildAt(i4);
            // A height spec of 0 is UNSPECIFIED with size 0, so each child reports its natural
            // height.
            childAt.measure(makeMeasureSpec, 0);
            int measuredHeight = childAt.getMeasuredHeight();
            if (measuredHeight > i3) {
                i3 = measuredHeight;
            }
        }
        // Wrap the pager's height to its tallest child
        if (i3 != 0) {
            // When every child measures 0 high, the incoming
            // height spec is passed on unchanged.
            i2 = View.MeasureSpec.makeMeasureSpec(i3, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(i, i2);
    }
}
