/*
 * Slides the surface child sideways between a closed spot at the left padding and an open spot
 * shifted by the width of the background view for the current edge. ViewDragHelper does the drags,
 * flings and animated slides. Touches reach the helper only while canDrag holds, and a
 * GestureDetector watches the same events for a tap on the closed row. The helper's callbacks
 * clamp the surface and move the background with it through placeBottomView. When movement stops,
 * dispatchStatus compares the new status with lastStatus to call onOpen or onClose, and onLayout
 * keeps an open row open across re-layouts.
 */
package com.nornenix.flagship.android.app.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import swipe.SwipeListener;

/**
 * A row that slides its surface (the last child) aside to reveal a background view added with
 * addDrag. With ShowMode.LayDown the background stays in place under the surface; with PullOut it
 * slides in beside it. Listeners in swipeListeners hear the opening and closing, and the
 * onLayoutListeners run after every layout pass.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {LayDown, PullOut}

    public enum DragEdge {Left, Top, Right, Bottom}

    public enum Status {Open, Middle, Close}

    /** Runs after each layout pass of the row. */
    public interface OnLayoutListener {
        void onLayout(SwipeLayout layout);
    }

    /** A tap on the closed row. */
    public interface SingleClickListener {
        default void onSingleClick(SwipeLayout layout) {
        }
    }

    /**
     * Each loop over these listeners runs on a copy, so a listener may add or remove listeners
     * inside its own callback.
     */
    public final List<SwipeListener> swipeListeners = new ArrayList<>();
    /**
     * Null until assigned; onLayout skips the callbacks while it is null.
     */
    public List<OnLayoutListener> onLayoutListeners;

    /**
     * One background view per edge; adding another view for the same edge replaces the first.
     */
    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    /**
     * An edge with no entry counts as enabled in canDrag.
     */
    private final Map<DragEdge, Boolean> edgeEnabled = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;
    private final GestureDetector gestureDetector;
    /**
     * The edge whose background is revealed; addDrag switches it to the edge most recently added.
     */
    private DragEdge currentEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    /**
     * True from capture to release, so onSwipe fires only for a drag by the user, not for
     * programmatic slides.
     */
    private boolean userDragging;
    /**
     * The last status reported or recorded; it gates onStartOpen and stops dispatchStatus from
     * repeating a status.
     */
    private Status lastStatus = Status.Close;
    private SingleClickListener singleClickListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on an open or half-open row does not reach the click listener.
                if (singleClickListener != null && getOpenStatus() == Status.Close) {
                    singleClickListener.onSingleClick(SwipeLayout.this);
                }
                return false;
            }
        });
    }

    /** Adds view as the background revealed from edge, and makes that edge the current one. */
    public void addDrag(DragEdge edge, View view) {
        // A null view is ignored and leaves the current edge unchanged.
        if (view == null) return;
        dragViews.put(edge, view);
        edgeEnabled.put(edge, true);
        currentEdge = edge;
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** Makes the right edge the one that open() and drags use. */
    public void setRightDragEdge() {
        currentEdge = DragEdge.Right;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        edgeEnabled.put(DragEdge.Right, enabled);
    }

    public void setOnSingleClickListener(SingleClickListener listener) {
        singleClickListener = listener;
    }

    public View getSurfaceView() {
        // In a FrameLayout the last child is drawn on top, so the background views must be added
        // before the surface; with no children there is no surface.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getCurrentBottomView() {
        return dragViews.get(currentEdge);
    }

    private int revealWidth() {
        View bottom = getCurrentBottomView();
        // Measured width, so this is 0 before the first measure pass.
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private int openLeft() {
        // Example: padding 16 and a background 200 wide give 216 for the Left edge and -184 for
        // the others, which the surface reaches by moving left.
        return currentEdge == DragEdge.Left ? getPaddingLeft() + revealWidth() : getPaddingLeft() - revealWidth();
    }

    private boolean canDrag() {
        Boolean enabled = edgeEnabled.get(currentEdge);
        // The row is draggable only when swiping is on, the current edge has a background, and
        // that edge is not switched off.
        return swipeEnabled && getCurrentBottomView() != null && (enabled == null || enabled);
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        // With no background, openLeft equals the padding, so the check below reports Close rather
        // than Open.
        if (surface == null) return Status.Close;
        int left = surface.getLeft();
        if (left == getPaddingLeft()) return Status.Close;
        if (left == openLeft()) return Status.Open;
        return Status.Middle;
    }

    public void open(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null || getCurrentBottomView() == null) return;
        // onStartOpen is sent only when starting from Close. In the smooth path, the final status
        // reaches listeners from onViewDragStateChanged once settling ends.
        if (notify && lastStatus == Status.Close) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartOpen(this);
        }
        moveSurface(surface, openLeft(), smooth, notify);
    }

    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) return;
        moveSurface(surface, getPaddingLeft(), smooth, notify);
    }

    /** Shows that the row can be swiped: it opens and closes again once. */
    public void peek() {
        View surface = getSurfaceView();
        if (surface == null || getCurrentBottomView() == null) return;
        // Slides open, then 600 ms later a smooth close slides the surface back.
        if (dragHelper.smoothSlideViewTo(surface, openLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        postDelayed(() -> close(true, false), 600);
    }

    private void moveSurface(View surface, int left, boolean smooth, boolean notify) {
        if (smooth) {
            // smoothSlideViewTo only sets up the slide, and computeScroll then advances it frame
            // by frame.
            if (dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // A slide under way (a close asked for before a re-layout) still ends where it was sent.
            surface.offsetLeftAndRight(left - surface.getLeft());
            // offsetLeftAndRight moves only the surface, so the background is placed again to
            // follow it.
            placeBottomView();
            // Without notify the new status is still recorded, so a later dispatch does not report
            // this move.
            if (notify) dispatchStatus();
            else lastStatus = getOpenStatus();
        }
    }

    private void placeBottomView() {
        View bottom = getCurrentBottomView();
        View surface = getSurfaceView();
        if (bottom == null || surface == null) return;
        int width = bottom.getMeasuredWidth();
        int left;
        if (showMode == ShowMode.LayDown) {
            // LayDown pins the background to the inner edge of its side, whatever the surface
            // does.
            left = currentEdge == DragEdge.Left ? getPaddingLeft() : getMeasuredWidth() - getPaddingRight() - width;
        } else {
            // PullOut keeps the background touching the surface: left of it for the Left edge,
            // right of it otherwise.
            left = currentEdge == DragEdge.Left ? surface.getLeft() - width : surface.getRight();
        }
        // Only the horizontal position changes; the top and measured size are kept.
        bottom.layout(left, bottom.getTop(), left + width, bottom.getTop() + bottom.getMeasuredHeight());
    }

    private void dispatchStatus() {
        Status status = getOpenStatus();
        // Middle is never reported, and a status equal to the last one is not reported again.
        if (status == lastStatus || status == Status.Middle) return;
        lastStatus = status;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (status == Status.Open) l.onOpen(this);
            else l.onClose();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Read before super.onLayout, because FrameLayout puts the surface back at its closed
        // spot.
        Status before = getOpenStatus();
        super.onLayout(changed, left, top, right, bottom);
        if (before == Status.Open) {
            View surface = getSurfaceView();
            // Moves an open surface back to its open spot, so a re-layout does not close the row.
            if (surface != null) surface.offsetLeftAndRight(openLeft() - surface.getLeft());
        }
        placeBottomView();
        if (onLayoutListeners != null) {
            for (OnLayoutListener l : new ArrayList<>(onLayoutListeners)) l.onLayout(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The gesture detector is fed here too, so taps are seen even when a child consumes them;
        // the helper intercepts once a drag begins.
        if (!canDrag()) return super.onInterceptTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag()) return super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // On the down event the parent may still intercept, for example to scroll vertically;
        // onViewCaptured withdraws that once the surface is grabbed.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame continues the slide until the helper reports it has settled.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the surface can be grabbed; background views are never dragged.
            return canDrag() && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets the helper treat horizontal moves as drags; with no background
            // it is 0.
            return revealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int closed = getPaddingLeft();
            int open = openLeft();
            // Example: padding 0 and reveal 200 on the Right edge give the range -200..0, so a
            // drag to -250 stops at -200 and a drag to 30 stops at 0.
            return Math.max(Math.min(closed, open), Math.min(Math.max(closed, open), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Vertical movement is locked.
            return child.getTop();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // Stops the parent from stealing the rest of the drag.
            userDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            if (lastStatus == Status.Close) {
                for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartOpen(SwipeLayout.this);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Keeps the background next to the surface at every step of a drag or slide.
            placeBottomView();
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int closed = getPaddingLeft();
            int open = openLeft();
            int travelled = Math.abs(releasedChild.getLeft() - closed);
            // For the Right edge the open spot lies to the left, so a leftward (negative) velocity
            // means opening.
            boolean towardsOpen = open < closed ? xvel < 0 : xvel > 0;
            // A fling above the helper's minimum velocity decides by direction; otherwise the row
            // opens past half the reveal. Example: reveal 200 and 120 travelled with a slow
            // release opens it.
            boolean opens = Math.abs(xvel) > dragHelper.getMinVelocity() ? towardsOpen : travelled > revealWidth() / 2;
            // onSwipe is sent only for a user drag that ends opening.
            if (opens && userDragging) {
                for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onSwipe(SwipeLayout.this);
            }
            userDragging = false;
            dragHelper.settleCapturedViewAt(opens ? open : closed, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Reports the final status once any drag or slide has fully stopped.
            if (state == ViewDragHelper.STATE_IDLE) dispatchStatus();
        }
    }
}
