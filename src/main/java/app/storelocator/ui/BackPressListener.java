/*
 * Dialog button listener that calls onBackPressed on the activity given at construction, for any
 * button. StoreLocatorUtils.showServiceError attaches it to its OK button.
 */
package app.storelocator.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * Dialog click listener that triggers the activity's back press.
 */
public final class BackPressListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public BackPressListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
