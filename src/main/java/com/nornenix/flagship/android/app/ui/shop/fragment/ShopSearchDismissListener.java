/*
 * Dialog button handler that dismisses the dialog and drops the fragment's reference to it, then
 * leaves search based on the host. In ShopSearchListActivity it goes back. In ShopLandingActivity
 * it exits search mode only during the app-link flow. In any other host it does nothing more.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.shop.activity.ShopLandingActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;

public final class ShopSearchDismissListener implements DialogInterface.OnClickListener {
    public final ShopSearchWidgetFragment fragment;

    public ShopSearchDismissListener(ShopSearchWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Setting the reference to null stops the fragment from holding a dismissed dialog.
        fragment.alertDialog = null;
        if (fragment.getActivity() instanceof ShopSearchListActivity) {
            fragment.getActivity().onBackPressed();
        } else if (fragment.getActivity() instanceof ShopLandingActivity) {
            if (com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper.isAppLinkFlow) {
                ((ShopLandingActivity) fragment.getActivity()).exitSearchMode();
            }
        }
    }
}
