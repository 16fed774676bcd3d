/*
 * Dialog button listener that picks its action from kind. Kind 0 signs out from the more-menu
 * screen, and kind 1 makes the card fragment show its connection alert. Any other value runs the
 * part-number search on order details again.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import app.deeplink3.NoCardFragment;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;

public final class ActivityActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * The cast is made at click time to the type that kind selects, so a mismatched kind and
     * target pair throws ClassCastException.
     */
    public final Object target;

    public ActivityActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((NewMoreMenuActivity)target).signOut();
                break;
            case 1:
                ((NoCardFragment)target).showConnectionAlert();
                break;
            default:
                // Try again: the part-number search that failed offline.
                ((OrderDetailsActivity)target).searchByPartNumber();
                break;
        }
    }
}
