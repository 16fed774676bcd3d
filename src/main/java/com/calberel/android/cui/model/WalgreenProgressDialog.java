/*
 * Progress dialog bound to an Activity that handles its own keys: search is consumed, and back may
 * cancel the dialog and, if asked, finish the activity. show() displays it only while that
 * activity exists and is not finishing.
 */
package com.calberel.android.cui.model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import app.appstate.NetworkHelper;

public class WalgreenProgressDialog extends ProgressDialog
  implements DialogInterface.OnKeyListener
{
  private Activity mActivityContext;
  private boolean mCancelable = false;
  private boolean mOnCancelCanfinishActivity = false;

  public WalgreenProgressDialog(Activity paramActivity, String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2)
  {
    super(paramActivity);
    this.mActivityContext = paramActivity;
    setTitle(paramString1);
    setMessage(paramString2);
    setIndeterminate(paramBoolean1);
    setCancelable(paramBoolean2);
    this.mCancelable = paramBoolean2;
    setOnKeyListener(this);
  }

  /**
   * The extra flag makes back finish the activity even when the dialog is not cancelable.
   */
  public WalgreenProgressDialog(Activity paramActivity, String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    super(paramActivity);
    this.mActivityContext = paramActivity;
    setTitle(paramString1);
    setMessage(paramString2);
    setIndeterminate(paramBoolean1);
    setCancelable(paramBoolean2);
    this.mCancelable = paramBoolean2;
    this.mOnCancelCanfinishActivity = paramBoolean3;
    setOnKeyListener(this);
  }

  public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    // swallow the first search key press; back may cancel and finish the activity
    if ((paramInt == 84) && (paramKeyEvent.getRepeatCount() == 0))
      return true;
    if (paramInt == 4)
    {
      if (this.mCancelable)
      {
        // With both flags set, this dismiss leaves isShowing false, so the second block skips its
        // dismiss and goes straight to finish.
        paramDialogInterface.dismiss();
        super.cancel();
      }
      if (this.mOnCancelCanfinishActivity)
      {
        if (isShowing())
          paramDialogInterface.dismiss();
        this.mActivityContext.finish();
      }
    }
    // Back is not consumed, so the dialog's default back handling still runs afterwards.
    return false;
  }

  public void show()
  {
    NetworkHelper.logCommon("show", "WalgreenProgressDialog", "showing dialog");
    // A dialog shown over a finishing activity can fail because its window is going away.
    if ((this.mActivityContext != null) && (!this.mActivityContext.isFinishing()))
      super.show();
  }
}
