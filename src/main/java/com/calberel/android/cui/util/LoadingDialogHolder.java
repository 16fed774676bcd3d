/*
 * A plain holder with one static instance slot and one dialog field, and no behaviour.
 */
package com.calberel.android.cui.util;

import android.app.Dialog;

public final class LoadingDialogHolder
{
  public static LoadingDialogHolder instance = null;

  public Dialog dialog;
}
