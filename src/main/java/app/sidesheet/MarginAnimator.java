package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
    // The sheet's calculator decides which side's margin is written: the left side's for a sheet
    // laid out with left gravity, else the right side's.
    View sheetView = sheet.p == null ? null : (View) sheet.p.get();
    SheetCalculator calculator = sheetView != null
        && (Gravity.getAbsoluteGravity(((CoordinatorLayout.LayoutParams) sheetView.getLayoutParams()).gravity,
            sheetView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
        ? new LeftSheetCalculator(sheet) : new RightSheetCalculator(sheet);
    float fraction = animation.getAnimatedFraction();
    int margin = Interpolation.lerp(startMargin, 0, fraction);
    calculator.setMargin(marginParams, margin);
    // Changing layout params alone does not relayout the view, so each frame requests layout.
    view.requestLayout();
  }
}
