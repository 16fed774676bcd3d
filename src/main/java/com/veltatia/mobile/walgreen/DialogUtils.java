/*
 * Shows alert dialogs in two ways. showNoInternetAlert builds a fixed titled alert from string
 * resources with a single OK button. showDialog gathers an optional title, message and up to two
 * buttons into a Dialog.DialogDetails, hands them to the Dialog wrapper to show, and then, only
 * when BuildFlags.roiEnabled is set, recolors and bolds the positive and negative buttons. Both
 * methods are stateless, so each call makes a new dialog.
 */
package com.veltatia.mobile.walgreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.flags.BuildFlags;

import com.calberel.android.cui.model.Dialog;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.ArrayList;

public final class DialogUtils {

   
   public static void showNoInternetAlert(Context context) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.common_ui_alert_InternetConnection_title);
      builder.setMessage(R.string.common_ui_alert_InternetConnection);
      // No listener is needed, because an AlertDialog button dismisses its dialog on click by
      // default.
      builder.setPositiveButton(context.getString(R.string.common_ui_button_OK), (DialogInterface.OnClickListener)null);
      builder.show();
   }
   
   public static void showDialog(Activity activityname, String dialogtitle, String dialogmessage, String positivebutton, DialogInterface.OnClickListener positiveclicklistener, String negativebutton, DialogInterface.OnClickListener negativeclicklistener) {
      // A null or finishing activity skips the whole call without an error, since a dialog needs a
      // live activity window to attach to.
      if(activityname != null && !activityname.isFinishing()) {
         Dialog.DialogDetails dialogdetails = new Dialog.DialogDetails();
         // Null title or message arguments are not copied, so those fields keep whatever
         // DialogDetails starts with.
         if(dialogtitle != null) {
            dialogdetails.dialogTitle = dialogtitle;
         }
         
         if(dialogmessage != null) {
            dialogdetails.dialogMessage = dialogmessage;
         }
         
         // Buttons are added positive first, then negative. A null label drops that button, and
         // its listener with it, even when the listener is non-null.
         ArrayList<Dialog.Button> dialogbutton = new ArrayList<>();
         if(positivebutton != null) {
            Dialog.Button dialogbutton1 = new Dialog.Button(positivebutton);
            dialogbutton1.onClickListener = positiveclicklistener;
            dialogbutton.add(dialogbutton1);
         }
         
         if(negativebutton != null) {
            Dialog.Button dialogbutton111 = new Dialog.Button(negativebutton, 2);
            dialogbutton111.onClickListener = negativeclicklistener;
            dialogbutton.add(dialogbutton111);
         }
         
         dialogdetails.dialogButton = dialogbutton;
         Dialog dialog = new Dialog(activityname, dialogdetails);
         AlertDialog alertdialog = dialog.show();
         // Restyling happens after show(), when the buttons exist. -1 and -2 are the positive and
         // negative buttons; both get the same title color and bold sans-serif face.
         if(BuildFlags.roiEnabled) {
            alertdialog.getButton(-1).setTextColor(ContextCompat.getColor(activityname, R.color.app_action_bar_title_color));
            alertdialog.getButton(-2).setTextColor(ContextCompat.getColor(activityname, R.color.app_action_bar_title_color));
            alertdialog.getButton(-1).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            alertdialog.getButton(-2).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
         }
      }
   }
   
   
}
