/*
 * Retry-button handler for the no-internet alert: it dismisses the dialog and re-clicks the anchor
 * view, which runs that view's click listener again and so repeats its connectivity check.
 */
package app.shop.home;

import android.content.DialogInterface;
import android.view.View;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final ContentBaseFragment.ActionCallback callback;
    public final View anchorView;

    public RetryClickListener(ContentBaseFragment.ActionCallback callback, View view) {
        this.callback = callback;
        this.anchorView = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        anchorView.performClick();
    }
}
