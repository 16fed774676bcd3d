/*
 * Handles the picker's "Remove time" button: it deletes the row at the listener's index and then
 * re-sorts and refreshes the activity's list and divider.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class RemoveTimeListener implements DialogInterface.OnClickListener {
   public final TimePickerShowListener timePickerShowListener;

   public RemoveTimeListener(TimePickerShowListener timePickerShowListener) {
      this.timePickerShowListener = timePickerShowListener;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Marks the edit as unsaved so that onBackPressed asks before leaving.
      timePickerShowListener.activity.hasChanges = true;
      // The same index is removed from all three lists to keep reminderItems, reminderTimes and
      // dosages aligned by position; index is the tapped row's position.
      timePickerShowListener.activity.reminderItems.remove(timePickerShowListener.index);
      timePickerShowListener.activity.reminderTimes.remove(timePickerShowListener.index);
      timePickerShowListener.activity.dosages.remove(timePickerShowListener.index);
      timePickerShowListener.activity.sortAndUpdateButton();
      timePickerShowListener.activity.adapter.notifyDataSetChanged();
      timePickerShowListener.activity.updateDividerVisibility();
   }
}
