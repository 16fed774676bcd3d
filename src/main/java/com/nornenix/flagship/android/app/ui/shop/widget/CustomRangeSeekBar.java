/*
 * Keeps the selection as two whole percents and maps them to pixels along a track inset by one
 * thumb radius from each padded edge. On touch down it picks a thumb, each move pulls that thumb
 * to the finger and stops it at the other thumb, and lifting or cancelling reports the range.
 * minVal and unitPerPercent only change the drawn labels and percentToValue, never the stored
 * percents.
 */
package com.nornenix.flagship.android.app.ui.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A seek bar with two thumbs that selects a range of percents, 0 to 100, of a price span. The
 * price of each thumb (minVal plus percent times unitPerPercent) is written above it. Dragging a
 * thumb reports the new range to the listener when the finger is lifted.
 */
public class CustomRangeSeekBar<T extends Number> extends View {

    /** Receives the selected range, as percents, after the user moved a thumb. */
    public interface OnRangeSeekBarChangeListener<T> {
        /**
         * Both values arrive as Integer percents, not prices; percentToValue turns them into
         * prices.
         */
        void onRangeSeekBarValuesChanged(Number minValue, Number maxValue);
    }

    /**
     * Always the Integer 0 whatever T is; the cast to T is unchecked.
     */
    @SuppressWarnings("unchecked")
    public final T absoluteMinValue = (T) Integer.valueOf(0);
    @SuppressWarnings("unchecked")
    public final T absoluteMaxValue = (T) Integer.valueOf(100);

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    /**
     * The setters and touch handling keep 0 ≤ selectedMin ≤ selectedMax ≤ 100.
     */
    private int selectedMin = 0;
    private int selectedMax = 100;
    private double unitPerPercent = 1;
    private int minVal;
    private boolean dragEnabled = true;
    /**
     * 0 when no drag is in progress, 1 for the min thumb, 2 for the max thumb.
     */
    private int pressedThumb;
    private OnRangeSeekBarChangeListener<T> listener;

    public CustomRangeSeekBar(Context context) {
        this(context, null);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are turned into pixels once here: the thumb radius is 12 dp, the track is 4 dp
        // thick and the label text is 12 sp.
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 4 * density;
        linePaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.rgb(0, 94, 184));
        thumbPaint.setColor(Color.rgb(0, 94, 184));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** Price units that one percent of the bar stands for. */
    public void setUnitPerPercent(double unitPerPercent) {
        this.unitPerPercent = unitPerPercent;
        invalidate();
    }

    /** The price at 0 percent. */
    public void setMinVal(int minVal) {
        this.minVal = minVal;
        invalidate();
    }

    public void setTextAboveThumbsColorResource(int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** With false, the thumbs can't be moved. */
    public void setDrag(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setSelectedMinValue(T value) {
        // Clamped against the current max, so the max must be set first when the new min is above
        // the old max; e.g. with max 40, setting min 60 gives 40.
        selectedMin = clamp(value.intValue(), 0, selectedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        selectedMax = clamp(value.intValue(), selectedMin, 100);
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return (T) Integer.valueOf(selectedMin);
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) Integer.valueOf(selectedMax);
    }

    /** The price at the given percent, rounded to a whole unit. */
    public int percentToValue(Integer percent) {
        // Example: minVal 10, unitPerPercent 2.5 and percent 37 give 10 + 92.5 = 102.5, which
        // rounds to 103.
        return (int) Math.round(minVal + percent * unitPerPercent);
    }

    private static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(high, value));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    /**
     * Pixel distance between the thumb centres at 0 and 100 percent; it is zero or less before
     * layout or in a very narrow view.
     */
    private float width() {
        return getWidth() - getPaddingRight() - thumbRadius - left();
    }

    private float toX(int percent) {
        return left() + width() * percent / 100f;
    }

    /**
     * Inverse of toX; e.g. a track starting at 30 and 200 wide gives percent 50 for x 130. The
     * width check avoids dividing by zero before layout.
     */
    private int toPercent(float x) {
        if (width() <= 0) return 0;
        return clamp(Math.round((x - left()) * 100f / width()), 0, 100);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one thumb diameter plus two text heights for the labels; the width is
        // whatever the parent offers.
        int height = (int) (thumbRadius * 2 + textPaint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits one thumb radius above the bottom padding, which leaves the space above
        // it for the price labels.
        float centerY = getHeight() - getPaddingBottom() - thumbRadius;
        canvas.drawRect(left(), centerY - lineHeight / 2, left() + width(), centerY + lineHeight / 2, linePaint);
        float minX = toX(selectedMin);
        float maxX = toX(selectedMax);
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, rangePaint);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
        float textY = centerY - thumbRadius - textPaint.getTextSize() / 2;
        canvas.drawText(String.valueOf(percentToValue(selectedMin)), minX, textY, textPaint);
        canvas.drawText(String.valueOf(percentToValue(selectedMax)), maxX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parent while the view is disabled or after
        // setDrag(false).
        if (!isEnabled() || !dragEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // Picks the thumb nearer the touch, the min thumb on a tie; e.g. with thumbs at x
                // 100 and 200, a touch at 160 picks the max thumb.
                pressedThumb = Math.abs(x - toX(selectedMin)) <= Math.abs(x - toX(selectedMax)) ? 1 : 2;
                // When both thumbs share one spot, the tie would always pick the min thumb, which
                // could not move right past the max; the side of the touch decides instead.
                if (selectedMin == selectedMax) {
                    pressedThumb = x < toX(selectedMin) ? 1 : 2;
                }
                // Keeps a scrolling parent from taking over the drag part way through; this is
                // undone on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int percent = toPercent(event.getX());
                if (pressedThumb == 1) {
                    // A dragged thumb stops at the other thumb instead of passing it, which keeps
                    // min ≤ max.
                    selectedMin = Math.min(percent, selectedMax);
                } else if (pressedThumb == 2) {
                    selectedMax = Math.max(percent, selectedMin);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears once per gesture, on lift or cancel, not during moves; a
                // touch that never went down on the bar reports nothing.
                if (pressedThumb != 0 && listener != null) {
                    listener.onRangeSeekBarValuesChanged(selectedMin, selectedMax);
                }
                pressedThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
