/*
 * Draws one circle per page of the attached pager's adapter, sizing itself from the radius, the
 * circle padding and the stroke width. setViewPager registers this view as the pager's page-change
 * listener and takes the pager's current item. onPageSelected then moves the filled circle and
 * redraws. All three pager callbacks are forwarded to the optional listener. The page count is
 * read again at every measure and draw, so a changed adapter shows only after the next layout or
 * redraw.
 */
package com.calberel.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of circles under a ViewPager, one per page, centred; the current page's circle is filled
 * and the others are outlined. Page changes are passed on to the listener set on it.
 */
public class CircularPageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float radius = 8f;
    private int circlePadding = 5;

    public CircularPageIndicator(Context context) {
        this(context, null);
    }

    public CircularPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.DKGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStrokeWidth(2f);
    }

    /** Follows the pager's pages; the pager must already have its adapter. */
    public void setViewPager(ViewPager pager) {
        // Returning early for the same pager keeps it from registering this listener twice.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            // Detaching from the old pager stops its page changes from reaching this indicator.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            // The start page is copied here because onPageSelected fires only on later changes.
            currentPage = pager.getCurrentItem();
        }
        // Layout is requested as well as a redraw because a different page count changes the
        // wanted width.
        requestLayout();
        invalidate();
    }

    /** The listener that gets the pager's page changes through this indicator. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Space between two circles, in pixels. */
    public void setCirclePadding(int padding) {
        circlePadding = padding;
        requestLayout();
        invalidate();
    }

    /** Radius of each circle, in pixels. */
    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    private int pageCount() {
        // With no pager or no adapter the count is 0, so onMeasure wants only the padding and
        // onDraw draws nothing.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // With 3 pages, radius 8 and padding 5 the width is 3*16 + 2*5 = 58 plus the side padding;
        // the max(0, …) keeps zero pages from subtracting a gap.
        int wanted = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * circlePadding)
                + getPaddingLeft() + getPaddingRight();
        // The stroke width is added because an outline extends half its width beyond the radius on
        // each side: 16 + 2 = 18 before padding.
        int height = (int) Math.ceil(2 * radius + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * circlePadding;
        // The row is centred in the content area: a 100-pixel-wide view with no padding and a
        // 58-pixel row gives left = 21.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Each centre steps by one diameter plus the padding; continuing the example, the
            // centres are 29, 50 and 71.
            float cx = left + radius + i * (2 * radius + circlePadding);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The page is stored before invalidate so that the redraw fills the new circle.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
