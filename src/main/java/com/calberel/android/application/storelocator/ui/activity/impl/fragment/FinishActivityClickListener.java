/*
 * Dialog button handler for the store details screen; whichever button it is attached to, a press
 * finishes the hosting activity, and the button index passed in is ignored.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.content.DialogInterface;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final StoreDetailsFragment detailsFragment;

    public FinishActivityClickListener(StoreDetailsFragment storeDetailsFragment) {
        this.detailsFragment = storeDetailsFragment;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.detailsFragment.getActivity().finish();
    }
}
