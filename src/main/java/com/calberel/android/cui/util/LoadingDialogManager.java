/*
 * Shows and hides a single non-cancellable progress dialog, tracked in one field that show
 * replaces and hide clears. Both methods log whether they run on the main thread, but neither
 * switches threads itself.
 */
package com.calberel.android.cui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import android.view.Window;
import app.appstate.NetworkHelper;

import com.calberel.mobile.android.cui.R;

public final class LoadingDialogManager
{
  public static LoadingDialogManager instance = null;

  public Dialog dialog;

  public final void hide()
  {
    if (Looper.myLooper() == Looper.getMainLooper())
      NetworkHelper.logCommon("hideLoadingDialog", "running in Main Thread", "hide progress dialog");
    else
      NetworkHelper.logCommon("hideLoadingDialog", "running in Background Thread", "hide progress dialog");

    Dialog dialog = this.dialog;

    // Only a showing dialog is dismissed and forgotten. A dialog that exists but is not showing
    // keeps its reference until the next show replaces it.
    if ((dialog != null) && (dialog.isShowing()))
    {
      dialog.dismiss();
      this.dialog = null;
    }
  }

  public final void show(Context context)
  {
    // Each call dismisses any dialog still showing before creating a new one, so hide reaches the
    // only one. Back and outside taps cannot close it.
    if ((this.dialog != null) && (this.dialog.isShowing()))
      this.dialog.dismiss();
    this.dialog = new Dialog(context);
    this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.dialog.setContentView(R.layout.progress_dialog_layout);
    this.dialog.setCancelable(false);
    this.dialog.setCanceledOnTouchOutside(false);
    this.dialog.show();
    if (Looper.myLooper() == Looper.getMainLooper())
      NetworkHelper.logCommon("showLoadingDialog", "running in Main Thread", "show progress dialog");
    else
      NetworkHelper.logCommon("showLoadingDialog", "running in Background Thread", "show progress dialog");
  }
}
