/*
 * Dialog button listener that dismisses its dialog for every kind. Only kinds other than 0 and 1
 * also clear the order history screen's static noInternetShown flag first.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;

public final class OrderHistoryDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public OrderHistoryDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                // Reset before dismissing, so the shared static flag is already false when this
                // dialog closes.
                OrderHistoryActivity.noInternetShown = false;
                dialog.dismiss();
                break;
        }
    }
}
