/*
 * Coordinates swipe-to-reveal rows in a recycled list so that at most one position is remembered
 * as open. bindSwipeLayout attaches a state listener and a layout listener to each row's
 * SwipeLayout once, and on later binds only updates their positions. The state listener sets the
 * shared openPosition when a row opens and clears it when one closes. When a row lays out, its
 * layout listener opens or closes it to match openPosition, so a recycled view shows the state of
 * the position it now holds.
 */
package com.nornenix.flagship.android.app.ui.shop.utils;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout;

import java.util.ArrayList;
import java.util.HashSet;

import swipe.SwipeAdapterInterface;
import swipe.SwipeListener;

public final class SwipeManager {

    public final SwipeAdapterInterface adapterInterface;
    /**
     * -1 means no row is open.
     */
    public int openPosition = -1;
    /**
     * Holds every SwipeLayout ever bound, whether open or closed; nothing in this class removes
     * from it.
     */
    public final HashSet<SwipeLayout> openLayouts = new HashSet<>();

    public SwipeManager(SwipeAdapterInterface adapterInterface) {

        if (adapterInterface == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        }

        this.adapterInterface = adapterInterface;

    }

    public final void bindSwipeLayout(final int position,
                                       final View target) {

        // This id is used both to find the layout and as its tag key, so the same view can look up
        // its listener pair on later binds.
        int swipeLayoutId = adapterInterface.getSwipeLayoutId();

        SwipeLayout swipeLayout = target.findViewById(swipeLayoutId);

        if ( swipeLayout == null ){
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }

        // No tag means the view is bound for the first time. A recycled view already has its
        // listeners, and adding them again would register duplicates.
        if (  swipeLayout.getTag(swipeLayoutId) == null ){

            SwipeLayoutListener swipeLayoutListener = new SwipeLayoutListener(position);
            SwipeStateListener swipeStateListener = new SwipeStateListener(position);

            swipeLayout.swipeListeners.add(swipeStateListener);

            if (swipeLayout.onLayoutListeners == null)
                swipeLayout.onLayoutListeners = new ArrayList<SwipeLayout.OnLayoutListener>();
            swipeLayout.onLayoutListeners.add(swipeLayoutListener);

            swipeLayout.setTag(swipeLayoutId,
                    new SwipeListeners(swipeStateListener, swipeLayoutListener));
            openLayouts.add(swipeLayout);
        } else {

            SwipeListeners swipeListeners =
                    (SwipeListeners) swipeLayout.getTag(swipeLayoutId);
            // Only the positions change on rebind, so the existing listeners now act for the row's
            // new position.
            swipeListeners.swipeListener.position = position;
            swipeListeners.dragListener.position = position;
        }

    }

    /**
     * Clears the remembered position first, so any layout pass that follows keeps every row
     * closed.
     */
    public final void closeAll() {
        openPosition = -1;
        for (SwipeLayout layout : openLayouts) {
            layout.close(true, true);
        }
    }

    /**
     * Stored as the layout's tag so that rebinds can reach both listeners.
     */
    public final class SwipeListeners {

        public final SwipeStateListener swipeListener;
        public final SwipeLayoutListener dragListener;

        public SwipeListeners(SwipeStateListener swipeListener, SwipeLayoutListener dragListener) {
            this.swipeListener = swipeListener;
            this.dragListener = dragListener;
        }
    }

    public final class SwipeStateListener extends SwipeListener {

        public int position;

        public SwipeStateListener(int position) {
            this.position = position;
        }

        @Override
        public final void onStartOpen(SwipeLayout layout) {
            // Closes every other bound row as soon as this one starts opening, so only one row
            // shows its revealed content.
            for (SwipeLayout otherLayout : openLayouts) {
                if (otherLayout != layout)
                    otherLayout.close(true, true);
            }
        }

        @Override
        public final void onOpen(SwipeLayout layout) {

            for (SwipeLayout otherLayout : openLayouts)
                if (otherLayout != layout)
                    otherLayout.close(true, true);

            // Assigned after the loop, so an onClose raised synchronously by those close calls
            // cannot wipe out the new value.
            openPosition = position;
        }

        @Override
        public final void onClose() {

            // Any close clears the shared position, whichever row closed.
            openPosition = -1;
        }
    }

    public final class SwipeLayoutListener implements SwipeLayout.OnLayoutListener {

        public int position;

        public SwipeLayoutListener(int position) {
            this.position = position;
        }

        @Override
        public final void onLayout(SwipeLayout layout) {

            // Restores state on layout with the (false, false) flags: for example, after
            // scrolling, a recycled view now bound to the open position reopens and all others
            // close.
            if (openPosition == (position))
                layout.open(false, false);
            else {
                layout.close(false, false);
            }

        }
    }

}
