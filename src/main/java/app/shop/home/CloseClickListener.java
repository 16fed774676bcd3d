/*
 * Close-button handler for the no-internet alert. It dismisses the dialog, posts the current
 * connectivity state as an AppEvent2 on the event bus, then runs the callback. Connectivity is
 * checked again at click time, so the posted value can differ from the one seen when the alert
 * opened.
 */
package app.shop.home;

import android.content.DialogInterface;
import android.view.View;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.navigation2.AppEvent2;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public final ContentBaseFragment owner;
    public final ContentBaseFragment.ActionCallback callback;

    public CloseClickListener(ContentBaseFragment context, ContentBaseFragment.ActionCallback callback, View view) {
        this.owner = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        var flag = NetworkHelper.isNetworkConnected(AppContextHolder.appContext);
        NetworkHelper.postBusEvent(new AppEvent2(flag));
        callback.onAction();
    }
}
