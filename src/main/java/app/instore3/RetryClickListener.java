/*
 * Dialog button listener that runs the add card click again with the stored fragment and view, so
 * a retry repeats the network check.
 */
package app.instore3;

import android.content.DialogInterface;
import android.view.View;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final BaseCardFragment fragment;
    public final View view;

    public RetryClickListener(BaseCardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.onAddCardClicked(view);
    }
}
