/*
 * Handles a dialog button click. It does nothing when the activity is null or finishing; otherwise
 * it dismisses the dialog and may then pass a back press on to the activity.
 */
package app.alerts;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityExitListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean backOnClick;
    public final boolean finishOnClick;

    public ActivityExitListener(Activity activity, boolean backOnClick) {
        this.activity = activity;
        this.backOnClick = backOnClick;
        this.finishOnClick = false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Checked first so that a click arriving after the activity has started finishing neither
        // dismisses the dialog nor navigates.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        dialogInterface.dismiss();
        if (this.backOnClick) {
            this.activity.onBackPressed();
            return;
        }
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }
}
