/*
 * Turns each animated value into a move event on a SwipeLayout, with the value negated as the x
 * coordinate.
 */
package com.calberel.android.widget;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

public final class SwipeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final SwipeLayout swipeLayout;

   public SwipeAnimationUpdater(SwipeLayout swipeLayout) {
      this.swipeLayout = swipeLayout;
   }

   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      float f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
      SwipeLayout swipeLayout = this.swipeLayout;
      // Action 2 is ACTION_MOVE, so an animated value of 120 moves the touch to x -120, reusing
      // the layout's downTime and eventTime.
      swipeLayout.onTouchEvent(MotionEvent.obtain(this.swipeLayout.downTime, this.swipeLayout.eventTime, 2, -f, 0.0F, 0));
   }
}
