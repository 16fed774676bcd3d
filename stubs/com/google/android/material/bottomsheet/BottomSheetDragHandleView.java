// Stand-in for material's BottomSheetDragHandleView (material 1.8+, which the build cannot take; 1.6.0 is used).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A handle on a bottom sheet; activating it expands a collapsed sheet and collapses an expanded one. */
public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetDragHandleView(Context context) { super(context); }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Toggles the sheet this handle is on; false when it is on none. */
    public boolean a() {
        BottomSheetBehavior<?> behavior = findBehavior();
        if (behavior == null) return false;
        int state = behavior.getState();
        behavior.setState(state == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        return true;
    }

    private BottomSheetBehavior<?> findBehavior() {
        View child = this;
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            }
            child = (View) p;
        }
        return null;
    }
}
