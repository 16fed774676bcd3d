/*
 * Makes a horizontal RecyclerView move one item at a time, like a pager. After a drag comes to
 * rest, snapToNearestPage scrolls to whichever item shows more than half of the width. A fast
 * fling moves exactly one item. The layout manager's smooth scroller tells the listener about the
 * new page when the scroll stops. The fields currentPage, scrollOffset, isAutoScrolling and
 * isSnapping are shared by the scroll listener, fling, touch dispatch and the scroller's onStop,
 * so each of these must set the flags the others expect.
 */
package com.calberel.android.application.ui.recyclerviewpager;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.android.application.manager.WagNPALinearLayoutManager;

public class RecyclerViewPager extends RecyclerView {
    /**
     * The page the pager counts as current; it starts at 1 in the constructor.
     */
    public int currentPage;
    /**
     * True while a scroll started by code is running, which stops the idle state from starting
     * another snap; onStop clears it.
     */
    public boolean isAutoScrolling;
    /**
     * True when the running scroll is a page change, which makes onStop call the listener. While
     * it is set together with isAutoScrolling, touches are blocked.
     */
    public boolean isSnapping;
    public OnPageChangeListener pageChangeListener;
    /**
     * The last horizontal dx from onScrolled. A positive value means the view is moving toward
     * later items, and a negative value means it is moving toward earlier ones.
     */
    public int scrollOffset;

    public interface OnPageChangeListener {
        void onPageSelected(int i);
    }

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.scrollOffset = 0;
        this.currentPage = 1;
        this.isAutoScrolling = false;
        this.isSnapping = false;
        // Nested scrolling is turned off.
        setNestedScrollingEnabled(false);
        setLayoutManager(new CustomLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                // Only dx is kept, because the layout manager is horizontal.
                RecyclerViewPager.this.scrollOffset = i;
                super.onScrolled(recyclerView, i, i2);
            }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // State 0 is idle and state 1 is dragging. Snapping on idle is skipped during
                // scrolls started by code, so a snap coming to rest does not trigger another snap.
                if (i == 0 && !RecyclerViewPager.this.isAutoScrolling) {
                    RecyclerViewPager.snapToNearestPage(RecyclerViewPager.this);
                } else if (i == 1) {
                    // The context must be an Activity, or this cast throws. Focus is cleared when
                    // a drag starts.
                    View currentFocus = ((Activity) RecyclerViewPager.this.getContext()).getCurrentFocus();
                    if (currentFocus != null && currentFocus.hasFocus()) {
                        currentFocus.clearFocus();
                    }
                }
            }
        });
    }

    public static void snapToNearestPage(RecyclerViewPager recyclerViewPager) {
        int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerViewPager.getLayoutManager()).findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = ((LinearLayoutManager) recyclerViewPager.getLayoutManager()).findLastVisibleItemPosition();
        // Nothing happens at either end: moving forward while the last item is the first one
        // visible, or moving backward while item 0 is the last one visible.
        if (recyclerViewPager.scrollOffset <= 0 || findFirstVisibleItemPosition != recyclerViewPager.getAdapter().getItemCount() - 1) {
            if (recyclerViewPager.scrollOffset < 0 && findLastVisibleItemPosition == 0) {
                return;
            }
            if (recyclerViewPager.scrollOffset > 0) {
                // When moving forward, the next item's left edge decides the target. With a width
                // of 1080, a left edge of 400 is below 540, so the pager snaps to that item; a
                // left edge of 700 sends it back to currentPage. A left edge of 0 is already
                // aligned and needs no scroll.
                View findViewByPosition = recyclerViewPager.getLayoutManager().findViewByPosition(findLastVisibleItemPosition);
                if (findViewByPosition.getLeft() != 0) {
                    if (findViewByPosition.getLeft() < recyclerViewPager.getWidth() / 2) {
                        recyclerViewPager.isSnapping = true;
                        recyclerViewPager.isAutoScrolling = true;
                        // Landing on the current page is not a page change, so onStop will not
                        // call the listener.
                        if (recyclerViewPager.currentPage == findLastVisibleItemPosition) {
                            recyclerViewPager.isSnapping = false;
                        }
                        recyclerViewPager.currentPage = findLastVisibleItemPosition;
                        // Uses the super version so that the overridden smoothScrollToPosition
                        // does not reset the flags set here.
                        recyclerViewPager.superSmoothScrollToPosition(findLastVisibleItemPosition);
                    } else {
                        recyclerViewPager.isAutoScrolling = true;
                        recyclerViewPager.isSnapping = false;
                        recyclerViewPager.superSmoothScrollToPosition(recyclerViewPager.currentPage);
                    }
                }
            } else {
                View findViewByPosition2 = recyclerViewPager.getLayoutManager().findViewByPosition(findFirstVisibleItemPosition);
                if (findViewByPosition2.getLeft() != 0) {
                    // When moving backward, the first visible item's left edge is negative. A left
                    // edge of -300 at width 1080 leaves 780 px showing, so the pager snaps to that
                    // item; -800 sends it back to currentPage.
                    if (Math.abs(findViewByPosition2.getLeft()) < recyclerViewPager.getWidth() / 2) {
                        recyclerViewPager.isSnapping = true;
                        recyclerViewPager.isAutoScrolling = true;
                        if (recyclerViewPager.currentPage == findFirstVisibleItemPosition) {
                            recyclerViewPager.isSnapping = false;
                        }
                        recyclerViewPager.currentPage = findFirstVisibleItemPosition;
                        recyclerViewPager.superSmoothScrollToPosition(findFirstVisibleItemPosition);
                    } else {
                        recyclerViewPager.isAutoScrolling = true;
                        recyclerViewPager.isSnapping = false;
                        recyclerViewPager.superSmoothScrollToPosition(recyclerViewPager.currentPage);
                    }
                }
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returning false drops touches while a page-changing snap is running.
        if (this.isAutoScrolling && this.isSnapping) {
            return false;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean fling(int i, int i2) {
        int itemCount;
        // A slow fling, below five times the scaled minimum velocity, uses the normal fling, and
        // the snap on idle then aligns the page. With a minimum of 50 the threshold would be 250.
        if (Math.abs(i) < ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 5) {
            return super.fling(i, i2);
        }
        int findFirstVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (this.scrollOffset > 0 && findFirstVisibleItemPosition == getAdapter().getItemCount() - 1) {
            return super.fling(i, i2);
        }
        if (this.scrollOffset < 0 && findLastVisibleItemPosition == 0) {
            return super.fling(i, i2);
        }
        if (this.scrollOffset < 0) {
            this.isSnapping = true;
            this.isAutoScrolling = true;
            int i3 = this.currentPage;
            // Moving backward, the target is lastVisible - 1, so with items 2 and 3 visible it is
            // 2. If the first visible item is already currentPage, the pager settles on it and
            // clears isSnapping, so the listener is not called.
            if (findFirstVisibleItemPosition == i3) {
                this.isAutoScrolling = true;
                this.isSnapping = false;
                super.smoothScrollToPosition(i3);
                return true;
            } else {
                itemCount = findLastVisibleItemPosition - 1;
            }
        } else {
            this.isSnapping = true;
            this.isAutoScrolling = true;
            int i4 = this.currentPage;
            // Moving forward, the target is firstVisible + 1, so with items 3 and 4 visible it is
            // 4. If the last visible item is already currentPage, the pager stays on it.
            if (findLastVisibleItemPosition == i4) {
                this.isAutoScrolling = true;
                this.isSnapping = false;
                super.smoothScrollToPosition(i4);
                return true;
            } else {
                itemCount = findFirstVisibleItemPosition + 1;
            }
        }
        this.currentPage = itemCount;
        // Calls RecyclerView's own method, so the flags set above are not changed before the
        // scroll starts.
        super.smoothScrollToPosition(itemCount);
        return true;
    }

    @Override
    public final void scrollToPosition(int i) {
        // Jumps with no smooth scroller, so the listener is not called for this move.
        this.currentPage = i;
        this.isSnapping = false;
        super.scrollToPosition(i);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    @Override
    public final void smoothScrollToPosition(int i) {
        // Every public smooth scroll counts as a page change, so onStop reports i to the listener.
        this.isAutoScrolling = true;
        this.isSnapping = true;
        this.currentPage = i;
        super.smoothScrollToPosition(i);
    }

    public class CustomLayoutManager extends WagNPALinearLayoutManager {
        public CustomLayoutManager(Context context) {
            super(context);
            // Orientation 0 makes the layout horizontal.
            setOrientation(0);
        }

        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, State state, final int i) {
            // The custom scroller is used only when the pager's manager is a
            // WagNPALinearLayoutManager; any other manager gets the default behaviour.
            if (RecyclerViewPager.this.getLayoutManager() instanceof WagNPALinearLayoutManager) {
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(RecyclerViewPager.this.getContext()) {
                    @Override
                    public final PointF computeScrollVectorForPosition(int i) {
                        if (getLayoutManager() == null) {
                            return null;
                        }
                        return ((LinearLayoutManager) getLayoutManager()).computeScrollVectorForPosition(i);
                    }

                    @Override
                    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Gives milliseconds per pixel. At 480 dpi that is about 0.104 ms, so 1080
                        // px takes about 112 ms.
                        return 50.0f / ((float) displayMetrics.densityDpi);
                    }

                    @Override
                    public final void onStop() {
                        super.onStop();
                        // After a page change the listener gets the target position. currentPage
                        // is then set to that target position.
                        if (CustomLayoutManager.this.outerPager().isSnapping) {
                            if (CustomLayoutManager.this.outerPager().pageChangeListener != null) {
                                CustomLayoutManager.this.outerPager().pageChangeListener.onPageSelected(i);
                            }
                            if (CustomLayoutManager.this.outerPager().scrollOffset < 0) {
                                RecyclerViewPager outerPager = CustomLayoutManager.this.outerPager();
                                outerPager.currentPage = i;
                            } else {
                                RecyclerViewPager outerPager2 = CustomLayoutManager.this.outerPager();
                                outerPager2.currentPage = i;
                            }
                        }
                        // Both flags are cleared on every stop, including scrolls that do not
                        // change the page, so touches work again and the next idle can snap.
                        CustomLayoutManager.this.outerPager().isSnapping = false;
                        CustomLayoutManager.this.outerPager().isAutoScrolling = false;
                    }
                };
                scroller.setTargetPosition(i);
                // The target is set first, but the scroll is not started for position -1.
                if (i != -1) {
                    RecyclerViewPager.this.getLayoutManager().startSmoothScroll(scroller);
                }
            } else {
                super.smoothScrollToPosition(recyclerView, state, i);
            }
        }

        /**
         * Gives the anonymous scroller access to the pager that owns this manager, so onStop can
         * read and reset its state.
         */
        final RecyclerViewPager outerPager() {
            return RecyclerViewPager.this;
        }
    }

    // Scrolls without touching the paging state kept by the overridden smoothScrollToPosition.
    private void superSmoothScrollToPosition(int i) {
        super.smoothScrollToPosition(i);
    }
}
