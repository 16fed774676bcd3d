/*
 * Abstract geometry for a side sheet, so behavior code can treat both edges alike.
 * LeftSheetCalculator and RightSheetCalculator implement it. It maps offsets to fractions, tests
 * flings, halfway and release positions, and reads and writes the margin on the sheet's side.
 * MarginAnimator picks one on each frame from the sheet view's absolute horizontal gravity.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetCalculator {

  public abstract int getMaxOffset();

  /**
   * Min and max are only names: in the right calculator the min offset is the larger of the two.
   */
  public abstract int getMinOffset();

  public abstract int getCollapsedOffset();

  public abstract int getSpacing();

  public abstract float getFractionAt(int offset);

  public abstract <V extends View> int getOffsetForView(@NonNull V view);

  public abstract int getParentOffset(@NonNull CoordinatorLayout parent);

  public abstract int getSheetEdge();

  public abstract boolean isVelocityForward(float velocityX);

  public abstract boolean isPastHalfway(@NonNull View child);

  public abstract boolean isHorizontalFling(float velocityX, float velocityY);

  public abstract boolean isBeyondReleaseThreshold(@NonNull View child, float velocityXPpsX);

  public abstract int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params);

  public abstract int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params);

  public abstract void setMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin);

  public abstract void setMarginAt(@NonNull ViewGroup.MarginLayoutParams params, int offset, int margin);

}
