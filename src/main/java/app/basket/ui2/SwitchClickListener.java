package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.utils.SwipeManager;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.selviren.mobile.sdk.core.natives.fullscreen.FullscreenConfiguration;
import com.selviren.mobile.sdk.core.natives.fullscreen.SeparateFullscreenController;

/**
 * One class serves two unrelated click handlers, and kind selects which. Target, argument and
 * extra must have the types that branch casts to, or onClick throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public SwitchClickListener(Object target, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                BasketItemHolder basketItemHolder = (BasketItemHolder) target;
                BasketOrderItem basketOrderItem = (BasketOrderItem) argument;
                basketItemHolder.toggleFavourite(basketOrderItem, (SwipeManager) extra);
                break;
            case 1:
                SeparateFullscreenController.a((View) target, (SeparateFullscreenController) argument, (FullscreenConfiguration) extra, view);
                break;
            // The other kinds were a copy of an internal click handler of the PayPal checkout SDK,
            // which the served library holds. Nothing in the app builds a SwitchClickListener
            // with them, so they are not kept.
            default:
                break;
        }
    }
}
