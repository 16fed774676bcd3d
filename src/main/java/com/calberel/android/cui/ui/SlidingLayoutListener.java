/*
 * A slide listener for the closable sliding layout that stores its owning BottomSheet and declares
 * no methods of its own.
 */
package com.calberel.android.cui.ui;

public final class SlidingLayoutListener implements ClosableSlidingLayout.SlideListener {

    public final BottomSheet owner;

    public SlidingLayoutListener(BottomSheet bottomSheet) {
        this.owner = bottomSheet;
    }
}
