/*
 * Drives a SwipeLayout with synthetic touch events around an animation: start sends a down event
 * at x 0 and enables swiping, and end sends an up event and disables swiping.
 */
package com.calberel.android.widget;

import android.animation.Animator;
import android.view.MotionEvent;

public final class SwipeAnimationListener implements Animator.AnimatorListener {
   public final SwipeLayout layout;
   public final int time;

   public SwipeAnimationListener(SwipeLayout layout) {
      this.layout = layout;
      this.time = 240;
   }

   public final void onAnimationCancel(Animator animator) {
   }

   public final void onAnimationEnd(Animator animator) {
      SwipeLayout swipeLayout = this.layout;
      // Action 1 is MotionEvent.ACTION_UP, and time (240) is used as the x offset, so the gesture
      // finishes 240 pixels to the left of where it began.
      MotionEvent event = MotionEvent.obtain(this.layout.downTime, this.layout.eventTime, 1, (float)(-this.time), 0.0F, 0);
      swipeLayout.onTouchEvent(event);
      this.layout.setSwipeEnabled(false);
   }

   public final void onAnimationRepeat(Animator animator) {
   }

   public final void onAnimationStart(Animator animator) {
      SwipeLayout swipeLayout = this.layout;
      MotionEvent event = MotionEvent.obtain(this.layout.downTime, this.layout.eventTime, 0, 0.0F, 0.0F, 0);
      swipeLayout.onTouchEvent(event);
      this.layout.setSwipeEnabled(true);
   }
}
