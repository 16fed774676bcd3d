/*
 * Dialog click listener tied to one Alert; of its constructor arguments only the alert is kept, in
 * a public final field.
 */
package com.calberel.android.cui;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertButtonListener
  implements DialogInterface.OnClickListener
{
  public final Alert alert;

  public AlertButtonListener(Alert paramAlert, Context paramContext, Alert.AlertType paramAlertType)
  {
    this.alert = paramAlert;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.alert.getClass();
  }
}
