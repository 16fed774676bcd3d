/*
 * Dialog button handler that reloads the basket screen by one of two paths fixed at construction:
 * a session check followed by loading when checkSession is true, otherwise a plain basket refresh.
 */
package app.basket.listeners;

import android.content.DialogInterface;

import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;

public final class BasketDialogClickListener implements DialogInterface.OnClickListener {
    public final ShopBasketActivity activity;
    public final boolean checkSession;

    public BasketDialogClickListener(ShopBasketActivity activity, boolean checkSession) {
        this.activity = activity;
        this.checkSession = checkSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean isResumed = ShopBasketActivity.resumed;
        ShopBasketActivity basketActivity = this.activity;
        // The pressed button index is never read, so every button wired to this listener triggers
        // the same reload.
        boolean z = this.checkSession;
        if (z) {
            basketActivity.checkSessionAndLoad();
        } else {
            basketActivity.refreshBasket();
        }
    }
}
