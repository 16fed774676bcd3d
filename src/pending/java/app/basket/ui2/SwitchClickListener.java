package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.utils.SwipeManager;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.selviren.mobile.sdk.core.natives.fullscreen.FullscreenConfiguration;
import com.selviren.mobile.sdk.core.natives.fullscreen.SeparateFullscreenController;
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;

/**
 * One class serves three unrelated click handlers, and kind selects which. Target, argument and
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
            // Every kind other than 0 and 1 lands here, so an unknown kind runs the shipping
            // method row handler.
            default:
                ShippingMethodsAdapter.ItemViewHolder.a((ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) target, (ShippingMethodsAdapter) argument, (ShippingMethodsAdapter.ItemViewHolder) extra, view);
                break;
        }
    }
}
