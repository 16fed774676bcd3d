/*
 * Dialog button handler whose action is picked by the type passed in: type 0 dismisses the dialog,
 * and every other type returns without touching it.
 */
package app.basket.listeners;

import android.content.DialogInterface;

import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.HelpAndFaqCategoryActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 has its own case; the pressed button index plays no part in the choice.
     */
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                boolean isResumed = ShopBasketActivity.resumed;
                dialogInterface.dismiss();
                return;
            default:
                int i2 = HelpAndFaqCategoryActivity.DEFAULT_POSITION;
                return;
        }
    }
}
