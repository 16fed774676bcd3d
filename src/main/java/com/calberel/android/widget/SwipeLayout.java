package com.calberel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row that slides sideways to reveal the actions behind it. The first child holds the actions
 * and the last child is the surface that slides left over them, by at most the width of the
 * actions. Released past half that width it opens, otherwise it closes. The times of the current
 * gesture are kept in downTime and eventTime, so a scripted gesture can continue it.
 */
public class SwipeLayout extends FrameLayout {

    /** Told about the row's swipes. */
    public interface SwipeListener {
    }

    public long downTime;
    public long eventTime;
    public SwipeListener swipeListener;
    private boolean swipeEnabled = true;
    private int offset;
    private float downX;
    private int startOffset;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** How far the surface is slid left, in pixels. */
    public int getOffset() {
        return offset;
    }

    /** Slides the surface left by the given pixels, kept between 0 and the actions' width. */
    public void setOffset(int offset) {
        int max = getActionsWidth();
        this.offset = Math.max(0, max > 0 ? Math.min(offset, max) : offset);
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(-this.offset);
        }
    }

    /** Shows the actions. */
    public void open() {
        setOffset(getActionsWidth());
    }

    /** Hides the actions. */
    public void close() {
        setOffset(0);
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getActionsWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        eventTime = event.getEventTime();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getDownTime();
                downX = event.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(startOffset + Math.round(downX - event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setOffset(startOffset + Math.round(downX - event.getX()));
                if (offset > getActionsWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
