/*
 * A FrameLayout whose first child can be dragged downward and dismissed, driven by a
 * ViewDragHelper. On a down event, onInterceptTouchEvent records the child's top and height, the
 * pointer id and the touch Y. Later moves start a drag once they pass the touch slop, and only
 * while scrollableGrid is scrolled to its top. onTouchEvent then feeds events to the helper.
 * SlideDragCallback keeps the child from rising above its starting top. On release it either
 * dismisses through the listener's owner or slides the child back, and computeScroll advances that
 * animation frame by frame.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class ClosableSlidingLayout extends FrameLayout {
    public final float dismissDistance;
    /**
     * Holds -1 while no pointer is tracked. It is set on a down event and cleared on up or cancel.
     */
    public int activePointerId;
    public int childHeight;
    /**
     * Holds the child's top at the start of the gesture. It is the upper limit for dragging and
     * the target when the child slides back.
     */
    public int childTop;
    public final ViewDragHelper dragHelper;
    public GridView scrollableGrid;
    public SlideListener slideListener;
    public boolean isDragging;
    public float lastTouchY;


    public ClosableSlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClosableSlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final DisplayMetrics dm = getResources().getDisplayMetrics();

        // This is 400 dp per second in pixels, for example 800 at density 2.0. It is compared with
        // the release velocity, which ViewDragHelper gives in pixels per second.
        dismissDistance = 400F * dm.density;

        // A sensitivity of 0.8 makes the helper's touch slop 1.25 times the system value.
        dragHelper = ViewDragHelper.create(this, 0.8F, new SlideDragCallback());
    }

    @Override
    public final void computeScroll() {
        // continueSettling returns true while a slide is running, so another frame is requested
        // until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public final boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionevent) {
        // The masked action codes are 0 for down, 1 for up, 2 for move and 3 for cancel.
        int i = MotionEventCompat.getActionMasked(motionevent);
        // Events are intercepted only when the grid cannot scroll further up, so the grid keeps
        // its own scrolling until it reaches the top.
        if (isEnabled() && !ViewCompat.canScrollVertically(scrollableGrid, -1)) {
            if (i == 3 || i == 1) {
                dragHelper.cancel();
                activePointerId = -1;
                isDragging = false;
                return false;
            }
            // The flag is reset on every event, so it reports only a move that passes the slop in
            // this event.
            isDragging = false;
            if (i != 0) {
                if (i == 2) {
                    if (activePointerId == -1) {
                        return false;
                    }
                    float f3;
                    int j = MotionEventCompat.findPointerIndex(motionevent, activePointerId);
                    if (j < 0) {
                        f3 = -1F;
                    } else {
                        f3 = MotionEventCompat.getY(motionevent, j);
                    }
                    float f4;
                    float f2;
                    if (f3 == -1F) {
                        return false;
                    }
                    f2 = f3 - lastTouchY;
                    f4 = dragHelper.getTouchSlop();
                    // A move past the slop in either direction starts a drag. For example, with
                    // lastTouchY 100, a Y of 112 and a slop of 8, the difference is 12, which is
                    // more than 8, so the layout intercepts.
                    if ((!isDragging && f2 > f4) || f2 < (float) -dragHelper.getTouchSlop()) {
                        isDragging = true;
                    }
                }
            } else {
                View view = getChildAt(0);
                childTop = view.getTop();

                activePointerId = MotionEventCompat.getPointerId(motionevent, 0);
                View view1 = getChildAt(0);
                childHeight = view1.getHeight();
                activePointerId = MotionEventCompat.getPointerId(motionevent, 0);
                float f;
                int k = MotionEventCompat.findPointerIndex(motionevent, activePointerId);
                if (k < 0) {
                    f = -1F;
                } else {
                    f = MotionEventCompat.getY(motionevent, k);
                }
                float f1;
                if (f == -1F) {
                    return false;
                }
                lastTouchY = f;
                int l = getHeight();
                float f5 = childHeight;
                // This is the distance from the touch to the layout's bottom edge, using the raw
                // screen Y. For example, height 1000 with raw Y 300 gives 700, which is more than
                // a child height of 500.
                f1 = (float) l - motionevent.getRawY();
                // A touch above the sliding child dismisses it
                if (f1 > f5) {
                    View view2 = getChildAt(0);
                    if (slideListener != null) {
                        ((SlidingLayoutListener) slideListener).owner.dismiss();
                    }
                    dragHelper.abort();
                    ViewCompat.postInvalidateOnAnimation(this);
                }
            }
            // The child is captured on every handled event, so the helper drags it without waiting
            // for tryCaptureView. The returned flag decides whether later events go to
            // onTouchEvent.
            dragHelper.captureChildView(getChildAt(0), 0);
            dragHelper.shouldInterceptTouchEvent(motionevent);
            ViewCompat.postInvalidateOnAnimation(this);
            return isDragging;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent) {
        if (isEnabled() && !ViewCompat.canScrollVertically(scrollableGrid, -1)) {
            try {
                // Helper exceptions are swallowed, and the event still counts as consumed.
                dragHelper.processTouchEvent(motionevent);
                return true;
            } catch (Exception exception) {
                return true;
            }
        }
        return super.onTouchEvent(motionevent);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean flag) {
    }

    public void setSlideListener(SlideListener slidelistener) {
        slideListener = slidelistener;
    }

    /**
     * Both dismiss paths cast this to SlidingLayoutListener, so any other implementation throws
     * ClassCastException when a dismiss happens.
     */
    public interface SlideListener {
    }

    public final class SlideDragCallback extends ViewDragHelper.Callback {


        @Override
        public final int clampViewPositionVertical(View view, int i, int j) {
            // The child can move down without limit but never above childTop.
            return Math.max(i, ClosableSlidingLayout.this.childTop);
        }

        @Override
        public final void onViewPositionChanged(View view, int i, int j, int k, int l) {
        }

        @Override
        public final void onViewReleased(View view, float xvel, float yvel) {
            // A fast downward fling dismisses the child. Otherwise every branch below slides the
            // child back to childTop at the layout's left edge.
            if (yvel > dismissDistance) {
                if (slideListener != null) {
                    ((SlidingLayoutListener) slideListener).owner.dismiss();
                }
                dragHelper.abort();
                ViewCompat.postInvalidateOnAnimation(ClosableSlidingLayout.this);
            } else {
                int i = view.getTop();
                int j = ClosableSlidingLayout.this.childTop;
                if (i >= j + ClosableSlidingLayout.this.childHeight / 2) {
                    dragHelper.smoothSlideViewTo(view, ClosableSlidingLayout.this.getLeft(), ClosableSlidingLayout.this.childTop);
                } else if (view.getTop() < ClosableSlidingLayout.this.childHeight / 2) {
                    dragHelper.smoothSlideViewTo(view, ClosableSlidingLayout.this.getLeft(), ClosableSlidingLayout.this.childTop);
                } else {
                    dragHelper.smoothSlideViewTo(view, ClosableSlidingLayout.this.getLeft(), ClosableSlidingLayout.this.childTop);
                }
            }
            ViewCompat.postInvalidateOnAnimation(ClosableSlidingLayout.this);
        }

        @Override
        public final boolean tryCaptureView(View view, int i) {
            // Any child can be captured.
            return true;
        }
    }
}
