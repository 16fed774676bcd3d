/*
 * A dismiss listener that does nothing, for places that need a listener but no reaction.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class ReminderNoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
