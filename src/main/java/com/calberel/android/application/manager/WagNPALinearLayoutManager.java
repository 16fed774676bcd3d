/*
 * A LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * runs no predictive pre-layout pass.
 */
package com.calberel.android.application.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WagNPALinearLayoutManager
        extends LinearLayoutManager {
    public WagNPALinearLayoutManager(Context paramContext) {
        super(paramContext);
    }

    /**
     * The int argument is ignored; orientation is always vertical (1) and the layout is never
     * reversed.
     */
    public WagNPALinearLayoutManager(Context paramContext, @SuppressWarnings("unused") int paramInt) {
        super(paramContext, 1, false);
    }

    /**
     * Used when the layout manager is named in XML; attrs and style values set the orientation and
     * other options.
     */
    public WagNPALinearLayoutManager(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
