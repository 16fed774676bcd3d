/*
 * Dialog click listener that asks the HomeNavigator to open search from the activity given at
 * construction, whichever button was clicked.
 */
package app.home.navigation;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class ActivityActionListener implements DialogInterface.OnClickListener {
    public final HomeNavigator navigator;
    public final Activity activity;

    public ActivityActionListener(HomeNavigator navigator, FragmentActivity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Does not dismiss the dialog itself.
        this.navigator.openSearch(this.activity);
    }
}
