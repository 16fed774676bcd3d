/*
 * An accessibility action that moves a side sheet to a fixed state. Performing it calls setState
 * with the state given at construction, and it always reports the action as handled.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateAccessibilityCommand implements AccessibilityViewCommand {

  public final SideSheetBehavior sheet;
  public final int state;

  public StateAccessibilityCommand(SideSheetBehavior sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public boolean perform(View view, CommandArguments arguments) {
    sheet.setState(state);
    return true;
  }
}
