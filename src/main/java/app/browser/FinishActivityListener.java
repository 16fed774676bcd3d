package app.browser;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Handle closing the activity when the alert is dismissed
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final boolean finishActivity;

    public final Activity activity;

    /**
     * Creates instance of {@link FinishActivityListener}
     *
     * @param activity       activity to close
     * @param finishActivity whether the activity is closed on click
     */
    public FinishActivityListener(final Activity activity, boolean finishActivity) {

        this.finishActivity = finishActivity;
        this.activity = activity;
    }

    /**
     * The button and its index are ignored; the activity is only finished when the flag was set.
     */
    @Override public final void onClick(final DialogInterface dialogInterface, final int i) {
        if (finishActivity) activity.finish();
    }
}
