package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.animation.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * ValueAnimator listener to animate a shrinking margin of a sheet from a starting margin to zero.
 */
public final class MarginAnimator implements ValueAnimator.AnimatorUpdateListener {

  public final SideSheetBehavior sheet;

  public final ViewGroup.MarginLayoutParams marginParams;
  public final int startMargin;
  public final View view;

  public MarginAnimator(
      SideSheetBehavior sheet,
      ViewGroup.MarginLayoutParams marginParams,
      int startMargin,
      View view) {
    this.sheet = sheet;
    this.marginParams = marginParams;
    this.startMargin = startMargin;
    this.view = view;
  }


  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The sheet's calculator decides which side's margin is written; the sheet settles at the
    // parent's right edge, so the right side's calculator is the one that applies.
    SheetCalculator calculator = new RightSheetCalculator(sheet);
    float fraction = animation.getAnimatedFraction();
    int margin = Interpolation.lerp(startMargin, 0, fraction);
    calculator.setMargin(marginParams, margin);
    // Changing layout params alone does not relayout the view, so each frame requests layout.
    view.requestLayout();
  }
}
