/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;

public final class ShopHeaderAlertDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
