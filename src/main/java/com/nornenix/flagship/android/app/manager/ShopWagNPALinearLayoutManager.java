/*
 * LinearLayoutManager that is vertical and not reversed by default, or configured from XML
 * attributes, and reports no support for predictive item animations, so RecyclerView skips its
 * pre-layout animation pass.
 */
package com.nornenix.flagship.android.app.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ShopWagNPALinearLayoutManager extends LinearLayoutManager {

    public ShopWagNPALinearLayoutManager(Context context) {
        super(context,LinearLayoutManager.VERTICAL,false);
    }

    public ShopWagNPALinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
