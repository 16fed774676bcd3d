/*
 * A GridLayoutManager that reports no support for predictive item animations, so RecyclerView
 * skips the predictive pre-layout pass.
 */
package com.calberel.android.application.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class WagNPAGridLayoutManager
        extends GridLayoutManager {
    public WagNPAGridLayoutManager(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    }

    public WagNPAGridLayoutManager(Context paramContext) {
        // Uses a span count of one, so each row holds one item and the grid lays out like a
        // vertical list.
        super(paramContext, 1);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false means item changes animate without RecyclerView laying out the before
        // state first.
        return false;
    }
}
