/*
 * Dialog button listener that replays an activity result into the more-menu screen. The result
 * code and data intent captured at construction are handed to openBuyAgain on any button click.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;

public final class NewMoreMenuIntentListener implements DialogInterface.OnClickListener {

    public final int resultCode;
    public final Intent data;
    public final NewMoreMenuActivity activity;

    public NewMoreMenuIntentListener(NewMoreMenuActivity activity, int resultCode, Intent data) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openBuyAgain(resultCode, data);
    }
}
