package com.calberel.android.cui.widget.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout of two children: the main content, and a panel that slides up over it from the
 * bottom. Collapsed, the panel shows only its top {@code panelHeight} pixels; it can be dragged
 * (or moved in code) to an anchor point part way up, or expanded to the full height. The owner
 * reads the parallax offset (a fraction of the slide) to move content behind the panel.
 */
public class ParallaxLayout extends ViewGroup {

    /** Told how the panel slides and where it comes to rest. */
    public interface OnPanelSlideListener {
        /** slideOffset is 0 when collapsed and 1 when expanded. */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);
    }

    /** Also told when the user lets go of the panel. */
    public interface PanelSlideListener extends OnPanelSlideListener {
        void onPanelReleased();
    }

    private enum State { COLLAPSED, ANCHORED, EXPANDED, DRAGGING }

    private static final float MIN_FLING_VELOCITY = 400;
    /** How far, as a fraction of the slide, the main content moves up. */
    private static final float PARALLAX_FACTOR = 0.5f;

    /** True while the user drags the panel. */
    public boolean dragging;

    private final ViewDragHelper dragHelper;
    private View mainView;
    private View slideableView;
    private View scrollableView;
    private int scrollableViewOffset;
    private int scrollableViewWidth;
    private int panelHeight;
    /** Pixels the panel can travel between collapsed and expanded. */
    private int slideRange;
    private float slideOffset;
    private float anchorPoint = 1.0f;
    private State state = State.COLLAPSED;
    private boolean slidingEnabled = true;
    private boolean dragViewTouchEvents;
    private boolean needNestedScroll;
    private boolean configChanged;
    private boolean firstLayout = true;
    private float initialMotionX;
    private float initialMotionY;
    private OnPanelSlideListener panelSlideListener;

    public ParallaxLayout(Context context) {
        this(context, null);
    }

    public ParallaxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Sensitivity 1: the panel's drag starts at the same touch slop as the list inside it, and
        // this layout sees each move first, so a drag on a panel that is not expanded moves the
        // panel (up to expanded, where the list scrolls). At twice the slop the list always took
        // the drag first and the panel never opened past its anchor.
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        this.dragHelper.setMinVelocity(MIN_FLING_VELOCITY * density);
    }

    public void setPanelSlideListener(OnPanelSlideListener listener) {
        this.panelSlideListener = listener;
    }

    /** Sets how many pixels of the panel show while it is collapsed. */
    public void setPanelHeight(int height) {
        this.panelHeight = height;
        requestLayout();
    }

    /** Sets the anchor point as a fraction of the slide (1 means no anchor). */
    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
        }
    }

    /** True when an anchor point below the top has been set. */
    public boolean isAnchorMode() {
        return anchorPoint < 1.0f;
    }

    public void setSlidingEnabled(boolean enabled) {
        this.slidingEnabled = enabled;
    }

    public boolean isSlidingEnabled() {
        return slidingEnabled && slideableView != null;
    }

    /** Lets the children of the panel receive touches that do not drag the panel. */
    public void setEnableDragViewTouchEvents(boolean enabled) {
        this.dragViewTouchEvents = enabled;
    }

    /**
     * The view inside the panel that scrolls its own content; while the panel is expanded and this
     * view is scrolled down, an upward drag scrolls it instead of moving the panel. offset is the
     * number of pixels at the top of the panel that always drag the panel.
     */
    public void setScrollableView(View view, int offset) {
        this.scrollableView = view;
        this.scrollableViewOffset = offset;
    }

    /**
     * Records the width of the scrollable area; a touch further right than this from the
     * scrollable view's left edge is left to that view.
     */
    public void setScrollableViewWidth(int width) {
        this.scrollableViewWidth = width;
    }

    /** When true, the scrollable view scrolls back to its top before the panel is dragged down. */
    public void setNeedNestedScroll(boolean needNestedScroll) {
        this.needNestedScroll = needNestedScroll;
    }

    /** When true, the next layout keeps the panel where it is instead of collapsing it. */
    public void setIsConfigChanged(boolean configChanged) {
        this.configChanged = configChanged;
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    /** How many pixels content behind the panel should move up for the current slide. */
    public int getCurrentParalaxOffset() {
        return (int) (slideRange * PARALLAX_FACTOR * Math.max(slideOffset, 0));
    }

    public boolean isExpanded() {
        return state == State.EXPANDED;
    }

    public boolean isPanelExpanded() {
        return isExpanded();
    }

    public boolean isAnchored() {
        return state == State.ANCHORED;
    }

    public boolean isPanelAnchored() {
        return isAnchored();
    }

    /** True while the panel is being dragged or is settling. */
    public boolean isSliding() {
        return state == State.DRAGGING || dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
    }

    public boolean collapsePanel() {
        return smoothSlideTo(0f);
    }

    public boolean expandPanel() {
        return smoothSlideTo(1f);
    }

    public boolean anchorPanel() {
        return smoothSlideTo(anchorPoint);
    }

    private boolean smoothSlideTo(float offset) {
        if (slideableView == null) {
            return false;
        }
        if (firstLayout || slideRange == 0) {
            // Not laid out yet: take the position directly.
            slideOffset = offset;
            updateState();
            requestLayout();
            return true;
        }
        int top = topForOffset(offset);
        if (dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), top)) {
            postInvalidateOnAnimation();
            return true;
        }
        return false;
    }

    private int topForOffset(float offset) {
        return getPaddingTop() + getMeasuredHeight() - getPaddingBottom() - panelHeight - (int) (offset * slideRange);
    }

    private float offsetForTop(int top) {
        int collapsedTop = topForOffset(0);
        return slideRange == 0 ? 0 : (float) (collapsedTop - top) / slideRange;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        mainView = getChildCount() > 0 ? getChildAt(0) : null;
        slideableView = getChildCount() > 1 ? getChildAt(1) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeight = child == mainView ? innerHeight - (slideableView != null ? panelHeight : 0) : innerHeight;
            if (child == mainView && child.getLayoutParams().height > 0) {
                // A main view of a set height keeps it (the map window above the list).
                childHeight = child.getLayoutParams().height;
            }
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(childHeight, 0), MeasureSpec.EXACTLY));
        }
        slideRange = slideableView != null ? Math.max(slideableView.getMeasuredHeight() - panelHeight, 0) : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (firstLayout && !configChanged) {
            slideOffset = state == State.EXPANDED ? 1f : state == State.ANCHORED ? anchorPoint : 0f;
        }
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = child == slideableView ? topForOffset(slideOffset) : getPaddingTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        firstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlidingEnabled()) {
            dragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        float x = ev.getX();
        float y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            initialMotionX = x;
            initialMotionY = y;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = y - initialMotionY;
            if (isScrollableViewHandling(x, y, dy)) {
                dragHelper.cancel();
                return false;
            }
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (dragViewTouchEvents && action == MotionEvent.ACTION_DOWN) {
            // Children of the panel keep their taps; the drag starts on the first move.
            return false;
        }
        return intercept;
    }

    /** True when the scrollable view inside the expanded panel should take this drag. */
    private boolean isScrollableViewHandling(float x, float y, float dy) {
        if (scrollableView == null || state != State.EXPANDED || !isUnder(scrollableView, x, y)) {
            return false;
        }
        int[] location = new int[2];
        scrollableView.getLocationInWindow(location);
        int[] own = new int[2];
        getLocationInWindow(own);
        float localX = x + own[0] - location[0];
        float localY = y + own[1] - location[1];
        if (localY < scrollableViewOffset) {
            return false;
        }
        if (scrollableViewWidth > 0 && localX > scrollableViewWidth) {
            return true;
        }
        // Dragging up scrolls the content; dragging down scrolls it back to the top first.
        return dy < 0 || (needNestedScroll && scrollableView.canScrollVertically(-1));
    }

    private boolean isUnder(View view, float x, float y) {
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        int[] own = new int[2];
        getLocationInWindow(own);
        float screenX = own[0] + x;
        float screenY = own[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlidingEnabled()) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    private void updateState() {
        State old = state;
        if (slideOffset <= 0f) {
            state = State.COLLAPSED;
        } else if (slideOffset >= 1f) {
            state = State.EXPANDED;
        } else if (isAnchorMode() && Math.abs(slideOffset - anchorPoint) * slideRange < 1f) {
            // Settled at the anchor's top: topForOffset drops the fraction of a pixel, so within a pixel of it.
            state = State.ANCHORED;
        } else {
            state = State.DRAGGING;
        }
        if (old == state || panelSlideListener == null || slideableView == null) {
            return;
        }
        switch (state) {
            case COLLAPSED:
                panelSlideListener.onPanelCollapsed(slideableView);
                break;
            case EXPANDED:
                panelSlideListener.onPanelExpanded(slideableView);
                break;
            case ANCHORED:
                panelSlideListener.onPanelAnchored(slideableView);
                break;
            default:
                break;
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == slideableView && slidingEnabled;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            dragging = dragState == ViewDragHelper.STATE_DRAGGING;
            if (dragState == ViewDragHelper.STATE_IDLE && slideableView != null) {
                slideOffset = offsetForTop(slideableView.getTop());
                updateState();
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            slideOffset = offsetForTop(top);
            if (panelSlideListener != null) {
                panelSlideListener.onPanelSlide(changedView, slideOffset);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            float target;
            float offset = offsetForTop(releasedChild.getTop());
            if (isAnchorMode()) {
                if (yvel < 0) {
                    target = offset >= anchorPoint ? 1f : anchorPoint;
                } else if (yvel > 0) {
                    target = offset <= anchorPoint ? 0f : anchorPoint;
                } else if (offset >= (1f + anchorPoint) / 2) {
                    target = 1f;
                } else if (offset >= anchorPoint / 2) {
                    target = anchorPoint;
                } else {
                    target = 0f;
                }
            } else {
                target = yvel < 0 || (yvel == 0 && offset > 0.5f) ? 1f : 0f;
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(target));
            invalidate();
            if (panelSlideListener instanceof PanelSlideListener) {
                ((PanelSlideListener) panelSlideListener).onPanelReleased();
            }
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            int collapsedTop = topForOffset(0);
            int expandedTop = topForOffset(1);
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }
    }
}
