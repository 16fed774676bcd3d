/*
 * When run, settles a side sheet toward the state given at construction. It takes the view held by
 * the behavior's p field and starts settling it, doing nothing when that view is null.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {

  public final SideSheetBehavior sheet;
  public final int targetState;

  public SettleRunnable(SideSheetBehavior sheet, int targetState) {
    this.sheet = sheet;
    this.targetState = targetState;
  }

  @Override
  public void run() {
    View sheetView = (View) sheet.p.get();
    if (sheetView != null) {
      sheet.startSettling(sheetView, targetState, false);
    }
  }

}
