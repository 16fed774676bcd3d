/*
 * Click listener for the unsaved-changes dialog's save button; its onClick takes no action of its
 * own.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class SaveChangesListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
