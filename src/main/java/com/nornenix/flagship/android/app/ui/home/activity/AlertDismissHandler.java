/*
 * Dialog click listener that branches on a kind fixed at construction. With kind 0 it records the
 * home page tracking tag for a HomeActivity target and dismisses the dialog. Any other kind opens
 * the offer screen of an OfferBadgeFragment target. A target of the wrong type fails with
 * ClassCastException at click time.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import app.instore3.OfferBadgeFragment;
import com.nornenix.flagshiproi.android.R;

public final class AlertDismissHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public AlertDismissHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                String tag = ((HomeActivity) target).getString(R.string.virtual_queue_app_home_page_tag);
                com.android.volley.toolbox.LogAndTrack.trackPage(tag, null, null, null);

                dialog.dismiss();
                return;
            }
            default: {
                OfferBadgeFragment fragment = (OfferBadgeFragment) target;
                int index = OfferBadgeFragment.DEFAULT_INDEX2;
                fragment.openOfferScreen();
            }
        }
    }
}
