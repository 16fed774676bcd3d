/*
 * Handles the OK button of the connection-error alert shown by SearchResponseCallback. It closes
 * the dialog first, then goes back only when the fragment's host is a ShopSearchListActivity.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;

public final class BackOnErrorDialogListener implements DialogInterface.OnClickListener {
    public final SearchResponseCallback callback;

    public BackOnErrorDialogListener(SearchResponseCallback searchResponseCallback) {
        this.callback = searchResponseCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SearchResponseCallback searchResponseCallback = this.callback;
        // A null or other host fails the instanceof check, so only the dialog closes.
        if (searchResponseCallback.fragment.getActivity() instanceof ShopSearchListActivity) {
            searchResponseCallback.fragment.getActivity().onBackPressed();
        }
    }
}
