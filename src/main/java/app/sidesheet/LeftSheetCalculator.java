/*
 * Computes geometry for a side sheet on the left edge from the SideSheetBehavior's l, o, m, n and
 * k fields. Offsets follow the sheet's right edge: getOffsetForView adds spacing o to the view's
 * right. The range runs from -l - o up to max(0, n + o). Positive x velocity counts as forward,
 * and margins go to leftMargin.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftSheetCalculator extends SheetCalculator {

  public final SideSheetBehavior<? extends View> sheet;

  public LeftSheetCalculator(@NonNull SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  @Override
  public int getMinOffset() {
    return -sheet.l - sheet.o;
  }

  @Override
  public int getMaxOffset() {
    return Math.max(0, sheet.n + sheet.o);
  }

  @Override
  public int getCollapsedOffset() {
    return -sheet.l;
  }

  @Override
  public int getSpacing() {
    return sheet.o;
  }

  @Override
  public float getFractionAt(int offset) {
    float minOffset = getMinOffset();
    // The fraction of the way from the min offset to the max offset. With l 300, o 20 and n 0, min
    // is -320 and max is 20, so offset -150 gives 170 / 340 = 0.5.
    return (offset - minOffset) / (getMaxOffset() - minOffset);
  }

  @Override
  public <V extends View> int getOffsetForView(@NonNull V view) {
    return view.getRight() + sheet.o;
  }

  @Override
  public int getParentOffset(@NonNull CoordinatorLayout parent) {
    return parent.getLeft();
  }

  @Override
  public int getSheetEdge() {
    return 1;
  }

  @Override
  public boolean isVelocityForward(float velocityX) {
    return velocityX > 0;
  }

  @Override
  public boolean isPastHalfway(@NonNull View child) {
    // Half the offset range, compared with the child's right edge.
    int halfway = (getMaxOffset() - getMinOffset()) / 2;
    return child.getRight() < halfway;
  }

  @Override
  public boolean isHorizontalFling(float velocityX, float velocityY) {
    // A fling needs velocity that is mostly horizontal and above 500 in absolute value.
    return Math.abs(velocityX) > Math.abs(velocityY)
        && Math.abs(velocityX) > 500;
  }

  @Override
  public boolean isBeyondReleaseThreshold(@NonNull View child, float velocityXPpsX) {
    // Projects the left edge by velocity times k and tests whether the result lies more than half
    // a unit from zero on either side.
    float predictedRight = child.getLeft() + velocityXPpsX * sheet.k;
    return Math.abs(predictedRight) > 0.5f;
  }

  @Override
  public int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params) {
    return params.leftMargin;
  }

  @Override
  public int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params) {
    return params.leftMargin;
  }

  @Override
  public void setMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin) {
    params.leftMargin = margin;
  }

  @Override
  public void setMarginAt(@NonNull ViewGroup.MarginLayoutParams params, int offset, int margin) {
    // Written only while offset is at most m.
    if (offset <= sheet.m) {
      params.leftMargin = margin;
    }
  }
}
