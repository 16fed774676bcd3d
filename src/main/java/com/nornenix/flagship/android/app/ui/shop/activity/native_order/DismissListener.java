/*
 * Button listener that just dismisses its dialog, used for the offline alert's close button.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
