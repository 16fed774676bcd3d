/*
 * Dialog button handler that closes the dialog and then navigates from the stored context to the
 * route named by the route_go string. The navigation goes through LaunchIntentManager with a
 * clear-top intent.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class RouteGoDialogListener implements DialogInterface.OnClickListener {
    public RouteGoDialogListener(Context receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context receiver = this.receiver;
        // The dialog is dismissed first, so it is closed even if the navigation call fails.
        dialog.dismiss();
        Context context = receiver;
        Intent intent = new Intent();
        // An existing instance of the route target
        // is reused. Activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The intent carries only the flag and no component; the route string picks the
        // destination inside navigateToRoute.
        LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_go), intent);
    }

    public final Context receiver;
}
