package storehelpers;

import android.content.DialogInterface;

import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;

/** OK on a failed store search's alert: closes the alert and runs the same search again. */
public final class StoreSearchRetryListener implements DialogInterface.OnClickListener {
    public final StoreLocatorActivity activity;

    public StoreSearchRetryListener(StoreLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startSearch(activity.searchQuery);
    }
}
