/*
 * Negative-button handler that TimePickerShowListener installs when removal is not offered; a
 * click closes the picker through the activity's dismissTimePicker, which also clears the
 * activity's dialog reference.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class CancelTimeListener implements DialogInterface.OnClickListener {
   public final TimePickerShowListener timePickerShowListener;

   public CancelTimeListener(TimePickerShowListener timePickerShowListener) {
      this.timePickerShowListener = timePickerShowListener;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      timePickerShowListener.activity.dismissTimePicker();
   }
}
