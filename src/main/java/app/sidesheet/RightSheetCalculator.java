/*
 * Computes geometry for a side sheet on the right edge from the behavior's m, l, o and k fields.
 * Offsets are the view's left edge minus o. They lie between m and max(0, m - l - o), and the
 * latter is also the collapsed offset. Negative x velocity counts as forward, and margins go to
 * rightMargin.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightSheetCalculator extends SheetCalculator {

  public final SideSheetBehavior<? extends View> sheet;

  public RightSheetCalculator(@NonNull SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  @Override
  public int getMinOffset() {
    return sheet.m;
  }

  @Override
  public int getMaxOffset() {
    return Math.max(0, sheet.m - sheet.l - sheet.o);
  }

  @Override
  public int getCollapsedOffset() {
    return getMaxOffset();
  }

  @Override
  public int getSpacing() {
    return sheet.m;
  }

  @Override
  public float getFractionAt(int offset) {
    float range = sheet.m - getMaxOffset();
    // The fraction is measured back from m. With m 1000, l 300 and o 20, max is 680 and the range
    // is 320, so offset 840 gives 160 / 320 = 0.5.
    return (sheet.m - offset) / range;
  }

  @Override
  public <V extends View> int getOffsetForView(@NonNull V view) {
    return view.getLeft() - sheet.o;
  }

  @Override
  public int getParentOffset(@NonNull CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public int getSheetEdge() {
    return 0;
  }

  @Override
  public boolean isVelocityForward(float velocityX) {
    return velocityX < 0;
  }

  @Override
  public boolean isPastHalfway(@NonNull View child) {
    // Halfway lies midway between m and the max offset. Past it, the child's left edge is nearer
    // m.
    int halfway = (sheet.m + getMaxOffset()) / 2;
    return child.getLeft() > halfway;
  }

  @Override
  public boolean isHorizontalFling(float velocityX, float velocityY) {
    return Math.abs(velocityX) > Math.abs(velocityY)
        && Math.abs(velocityX) > 500;
  }

  @Override
  public boolean isBeyondReleaseThreshold(@NonNull View child, float velocityXPpsX) {
    // Projects the right edge by velocity times k and applies the same half-unit test as the left
    // calculator.
    float predictedRight = child.getRight() + velocityXPpsX * sheet.k;
    return Math.abs(predictedRight) > 0.5f;
  }

  @Override
  public int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params) {
    return params.rightMargin;
  }

  @Override
  public int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params) {
    return params.rightMargin;
  }

  @Override
  public void setMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin) {
    params.rightMargin = margin;
  }

  @Override
  public void setMarginAt(@NonNull ViewGroup.MarginLayoutParams params, int offset, int margin) {
    if (offset <= sheet.m) {
      // The margin is derived from the offset. For example, offset 900 with m 1000 gives 100, and
      // the guard keeps the value from going negative.
      params.rightMargin = sheet.m - offset;
    }
  }
}
