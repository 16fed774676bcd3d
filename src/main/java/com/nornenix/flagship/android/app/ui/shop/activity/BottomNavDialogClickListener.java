/*
 * Dialog button listener that opens the basket through the activity it was given, passing the
 * boolean fixed at construction; the index of the pressed button is ignored.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;

public final class BottomNavDialogClickListener implements DialogInterface.OnClickListener {
    public final BottomNavigationHandlerActivity activity;
    public final boolean enabled;

    public BottomNavDialogClickListener(BottomNavigationHandlerActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.openBasket(this.enabled);
    }
}
