// Stand-in for material's SideSheetBehavior (material 1.8+, which the build cannot take; 1.6.0 is used).
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import java.lang.ref.WeakReference;

/** A sheet that slides in from a side: its sizes, its state and the settling of its view. */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** the state */
    public int h = STATE_HIDDEN;
    /** the drag helper, once laid out */
    public ViewDragHelper i;
    /** seconds of fling used to predict where a drag ends */
    public float k = 0.1f;
    /** sheet width */
    public int l;
    /** parent width */
    public int m;
    /** parent inner width */
    public int n;
    /** inner margin */
    public int o;
    /** the sheet view */
    public WeakReference<V> p;
    private final c settler = new c(this);

    /** Sets the state and settles the view to it. */
    public void setState(int state) {
        V view = p == null ? null : p.get();
        if (view == null) {
            setStateInternal(state);
        } else {
            startSettling(view, state, false);
        }
    }

    public int getState() { return h; }

    public void setStateInternal(int state) { h = state; }

    /** Moves the view toward the state's edge (directly when there is no drag helper yet). */
    public void startSettling(View child, int state, boolean isReleasingView) {
        int left = state == STATE_EXPANDED ? m - l - o : m;
        if (i != null && i.smoothSlideViewTo(child, left, child.getTop())) {
            setStateInternal(STATE_SETTLING);
            settler.a(state);
        } else {
            ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
            setStateInternal(state);
        }
    }

    /** Keeps settling the view on each frame until it reaches its target state. */
    public static final class c implements Runnable {
        /** the behavior */
        public final SideSheetBehavior<?> this$0;
        /** the target state */
        public int a;
        /** true while a frame is posted */
        public boolean b;

        c(SideSheetBehavior<?> behavior) { this.this$0 = behavior; }

        /** Posts a settling step toward the state. */
        public void a(int state) {
            a = state;
            View view = this$0.p == null ? null : this$0.p.get();
            if (view == null || b) return;
            b = true;
            ViewCompat.postOnAnimation(view, this);
        }

        @Override
        public void run() {
            b = false;
            if (this$0.i != null && this$0.i.continueSettling(true)) {
                a(a);
            } else if (this$0.h == STATE_SETTLING) {
                this$0.setStateInternal(a);
            }
        }
    }
}
