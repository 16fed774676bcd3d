package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;

/**
 * Negative button click listener shown when the user attempts to switch the sort order
 * (Sort By) while offline. Simply dismisses the dialog without re-running the action.
 */
public final class BaseSearchActivity implements DialogInterface.OnClickListener {
    public BaseSearchActivity() {
    }

    /**
     * Closing the dialog leaves selectedValue and the saved sort preference unchanged.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
