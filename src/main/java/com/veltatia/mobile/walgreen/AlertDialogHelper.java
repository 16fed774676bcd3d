/*
 * Builds and shows one-button alert dialogs: showErrorDialog passes a null title to
 * showMessageAlert, which shows the dialog and then recolors and bolds its OK button.
 */
package com.veltatia.mobile.walgreen;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.mivorio.R;

public final class AlertDialogHelper {
   
   public static void showMessageAlert(Context context, String message, String title) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton(context.getString(R.string.OK), new DismissClickListener());
      // show() both creates and displays the dialog, and getButton only finds the button once the
      // dialog exists, so the restyling below must stay after this call; -1 is the positive
      // button.
      AlertDialog alertDialog = builder.show();
      
      alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.app_action_bar_title_color));
      alertDialog.getButton(-1).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
   }

   /** Shows an error message in the same one-button alert, with no title. */
   public static void showErrorDialog(Context context, String message) {
      showMessageAlert(context, message, null);
   }
}
