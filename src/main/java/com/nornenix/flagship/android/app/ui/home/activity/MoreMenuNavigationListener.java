/*
 * Dialog listener that holds the extras, screen name and target class given at construction. On
 * any button it passes them unchanged to openPrescriptionWeb on the MoreMenuActivity. Each
 * instance fixes one navigation target, so a dialog with a different target needs a new listener.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.os.Bundle;

public final class MoreMenuNavigationListener implements DialogInterface.OnClickListener {
    public final MoreMenuActivity activity;
    public final Bundle extras;
    public final String screenName;

    public final Class targetClass;

    public MoreMenuNavigationListener(MoreMenuActivity activity, Bundle extras, String screenName, Class targetClass) {
        this.activity = activity;
        this.extras = extras;
        this.screenName = screenName;
        this.targetClass = targetClass;
    }

    public final void onClick(DialogInterface dialog, int which) {
        int index = MoreMenuActivity.INITIAL_INDEX;
        this.activity.openPrescriptionWeb(this.extras, this.screenName, this.targetClass);
    }
}
