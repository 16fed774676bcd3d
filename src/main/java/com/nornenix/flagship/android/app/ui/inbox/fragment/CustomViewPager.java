/*
 * A ViewPager whose drag paging can be switched off and whose height comes from one chosen child.
 * While swiping is off, both touch hooks return false without calling the superclass. onMeasure
 * measures the chosen child first and then passes its height on as an exact height spec.
 */
package com.nornenix.flagship.android.app.ui.inbox.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;

public class CustomViewPager extends ViewPager {

    public boolean swipeEnabled = true;
    /**
     * Index into the pager's child views, not a page position; an index with no child leaves the
     * incoming height spec unchanged.
     */
    public int measureChildIndex = 0;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            View child = getChildAt(measureChildIndex);
            if (child != null) {
                // An unspecified height lets the child report its natural height, which then fixes
                // the pager's height exactly.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        } catch (Exception e) {
            // Measuring errors are only logged, so the superclass still measures with the original
            // height spec.
            String name = this.getClass().getName();
            boolean debugMode = NetworkHelper.debug;
            LogAndTrack.logError(e, name);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        swipeEnabled = enableSwipe;
    }
}
