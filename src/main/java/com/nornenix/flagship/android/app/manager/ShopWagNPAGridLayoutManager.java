/*
 * GridLayoutManager, built from XML-style attributes, that turns off predictive item animations,
 * so RecyclerView skips the pre-layout pass it uses to animate items appearing or disappearing.
 */
package com.nornenix.flagship.android.app.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class ShopWagNPAGridLayoutManager extends GridLayoutManager {

    public ShopWagNPAGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
