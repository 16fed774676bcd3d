/*
 * Draws one short horizontal line per page of a ViewPager, centred in the view, and marks the
 * current page with the selected paint. setViewPager registers the indicator as the pager's page
 * change listener; onPageSelected then moves the mark and redraws. Every page event is forwarded
 * to the listener set with setOnPageChangeListener. The page count is read from the pager's
 * adapter on each draw.
 */
package com.calberel.android.cui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of lines under the onboarding screens' ViewPager, one per page, separated by a gap; the
 * current page's line has the selected colour. Page changes are passed on to the listener set on
 * it.
 */
public class OnBoardingScreensPageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    /**
     * Defaults, in pixels: 12 for each line and 4 for each gap; the constructor sets a 4-pixel
     * stroke.
     */
    private float lineWidth = 12f;
    private float gapWidth = 4f;

    public OnBoardingScreensPageIndicator(Context context) {
        this(context, null);
    }

    public OnBoardingScreensPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnBoardingScreensPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
        setStrokeWidth(4f);
    }

    /** Follows the pager's pages; the pager must already have its adapter. */
    public void setViewPager(ViewPager pager) {
        // Setting the same pager again would register this listener twice, so the method returns
        // early.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            // Detaches from the old pager so its page changes no longer move the mark.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            // Starts from the pager's current item, because no onPageSelected call comes for the
            // page already shown.
            currentPage = pager.getCurrentItem();
        }
        invalidate();
    }

    /** The listener that gets the pager's page changes through this indicator. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedPaint.setColor(color);
        invalidate();
    }

    /** Thickness of the lines, in pixels. */
    public void setStrokeWidth(float width) {
        selectedPaint.setStrokeWidth(width);
        unselectedPaint.setStrokeWidth(width);
        // The measured height depends on the stroke, so a new layout is needed. Line and gap
        // lengths need only a redraw, because the width is not measured from them.
        requestLayout();
        invalidate();
    }

    public float getStrokeWidth() {
        return selectedPaint.getStrokeWidth();
    }

    /** Length of each line, in pixels. */
    public void setLineWidth(float width) {
        lineWidth = width;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Space between two lines, in pixels. */
    public void setGapWidth(float width) {
        gapWidth = width;
        invalidate();
    }

    public float getGapWidth() {
        return gapWidth;
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // No pager, or a pager with no adapter, counts as zero pages, and onDraw then draws
        // nothing.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the stroke rounded up plus vertical padding: a 4.5-pixel stroke with 2 pixels
        // of padding on each side gives 9. The width takes the parent's size.
        int height = (int) Math.ceil(getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float total = count * lineWidth + (count - 1) * gapWidth;
        // Centres the row: with 3 pages, 12-pixel lines and 4-pixel gaps the row is 44 pixels, so
        // in a 100-pixel view without padding the lines start at 28, 44 and 60.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        // Lines are drawn on the vertical centre of the padded area.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float start = left + i * (lineWidth + gapWidth);
            canvas.drawLine(start, y, start + lineWidth, y, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is only forwarded; the mark jumps on selection rather than following the
        // swipe.
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is updated before the event is forwarded, so the mark has already moved when
        // the listener runs.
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
