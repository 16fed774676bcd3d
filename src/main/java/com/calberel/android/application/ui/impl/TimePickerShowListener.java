/*
 * Sets up the time picker's buttons each time the dialog is shown, which is when its buttons can
 * be looked up. It holds the activity, whether the list has more than one time, and the row index
 * the picker edits. It passes itself to RemoveTimeListener or CancelTimeListener, so those
 * listeners can reach the activity and the index.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.flags.BuildFlags;
import com.calberel.mobile.android.pillreminderui.R;

public final class TimePickerShowListener implements DialogInterface.OnShowListener {
   public final ReminderEverySelectionActivity activity;
   public final boolean isMultiple;
   /**
    * Row being edited, or -1 when the picker was opened to add a time; onCreate and onStart pass
    * -1.
    */
   public final int index;

   public TimePickerShowListener(ReminderEverySelectionActivity reminderEverySelectionActivity, boolean isMultiple, int index) {
      this.activity = reminderEverySelectionActivity;
      this.isMultiple = isMultiple;
      this.index = index;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      // The negative button offers "Remove time" only when rows exist and more than one time
      // is listed, so the last time cannot be removed here.
      if(activity.adapter.getItemCount() != 0 && isMultiple) {
         activity.timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
         activity.timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.remove_time), new RemoveTimeListener(this));
         activity.timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(activity.getString(R.string.remove_time));
      } else {
         // Otherwise the negative button becomes a plain cancel that closes the picker and leaves
         // the list unchanged.
         activity.timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelTimeListener(this));
      }

      // The positive button's label is always uppercased.
      activity.timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(activity.getString(R.string.done).toUpperCase());
      // Under roiEnabled, both buttons get the action-bar title colour and bold sans-serif text.
      if(BuildFlags.roiEnabled) {
         this.activity.timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this.activity, R.color.app_action_bar_title_color));
         this.activity.timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this.activity, R.color.app_action_bar_title_color));
         this.activity.timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
         this.activity.timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
      }

   }
}
