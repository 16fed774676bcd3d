/*
 * Retry button handler for the more menu. It keeps the extras, title and target class for an
 * openShopWeb call and replays them unchanged when the user presses the button.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.os.Bundle;

public final class MoreMenuRetryListener implements DialogInterface.OnClickListener {
    public MoreMenuRetryListener(MoreMenuActivity activity, Bundle extras, String title, Class targetClass) {
        this.activity = activity;
        this.extras = extras;
        this.title = title;
        this.targetClass = targetClass;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialIndex = MoreMenuActivity.INITIAL_INDEX;
        // The same three arguments are passed again, so a retry opens exactly the destination that
        // was requested the first time.
        this.activity.openShopWeb(this.extras, this.title, this.targetClass);
    }

    public final MoreMenuActivity activity;
    public final Bundle extras;
    public final String title;
    public final Class targetClass;
}
