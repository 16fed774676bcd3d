/*
 * Network callback for adding a product to the basket from the product details page. Both outcomes
 * first hide the loading indicator. On failure, the error code picks a message, an alert is shown
 * and the error is reported. On success, a toast is shown and the cart badge refreshed, and an
 * analytics product string is built from qtyLabel, the basket quantity and the amount and then
 * tracked. Favourites are reloaded when a preference asks for it.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.TextUtils;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class PdpAddToBasketCallback implements ResponseCallback {
    public final ProductDetailsPageActivity activity;
    public final Double amount;
    public final String partNumber;
    public final String qtyLabel;

    public PdpAddToBasketCallback(ProductDetailsPageActivity productDetailsPageActivity, String str, String str2, Double d10) {
        this.activity = productDetailsPageActivity;
        this.partNumber = str;
        this.qtyLabel = str2;
        this.amount = d10;
    }

    @Override // ResponseCallback
    public final void onFailure(int i10, String errorMessage) {
        ProductDetailsPageActivity productDetailsPageActivity = this.activity;
        productDetailsPageActivity.hideLoadingIndicator();
        productDetailsPageActivity.getClass();
        int pendingRequestId = ShopUtils.pendingRequestId;
        String string;
        // Code 2 picks the out-of-stock text, 1 the maximum-quantity text and 4 the
        // limited-quantity text followed by qtyLabel and a full stop; any other code gets the
        // generic text.
        if (i10 == 2) {
            string = productDetailsPageActivity.getString(R.string.out_of_stock_error_message);
        } else if (i10 == 1) {
            string = productDetailsPageActivity.getString(R.string.max_qty_reached_error_message);
        } else if (i10 == 4) {
            string = productDetailsPageActivity.getString(R.string.limited_qty_reached_error_message) + this.qtyLabel + ".";
        } else {
            string = productDetailsPageActivity.getString(R.string.basket_generic_error_message);
        }
        // The generic case is found by comparing text, and its alert shows the service error
        // message; every other code shows its own message under the same title.
        if (string.equals(productDetailsPageActivity.getString(R.string.basket_generic_error_message))) {
            ShopUtils.showAlert(productDetailsPageActivity.getString(R.string.service_unavilable_error_title), productDetailsPageActivity.getString(R.string.service_error_alert_msg), i10, productDetailsPageActivity, false);
        } else {
            ShopUtils.showAlert(productDetailsPageActivity.getString(R.string.service_unavilable_error_title), string, i10, productDetailsPageActivity, false);
        }
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        NetworkHelper.reportPdpError("ProductDetailsPageActivity", "native_pdp_add_to_basket", "onFailure: ", errorMessage);
    }

    @Override // ResponseCallback
    public final void onSuccess(Object obj) {
        String str;
        BasketResponse basketResponse = (BasketResponse) obj;
        ProductDetailsPageActivity productDetailsPageActivity = this.activity;
        productDetailsPageActivity.hideLoadingIndicator();
        // With no basket details there is no toast or badge update, but tracking below still runs.
        if (basketResponse.getBasketDetails() != null) {
            ShopUtils.showToast(productDetailsPageActivity, productDetailsPageActivity.getString(R.string.cart_added));
            productDetailsPageActivity.updateCartBadge(String.valueOf(basketResponse.getBasketDetails().getTotalItemCount()));
        }
        String str2 = this.partNumber;
        // The quantity comes from the basket line whose part number equals the base SKU of
        // partNumber; if several match the last wins, and with no match the field stays empty.
        if (basketResponse.getBasketDetails() != null && !TextUtils.isEmpty(ShopUtils.getBaseSku(str2))) {
            str = ";";
            for (BasketNotificationDetails.OrderItem orderItem : basketResponse.getBasketDetails().getOrderItems()) {
                if (orderItem.getPartNumber().equals(ShopUtils.getBaseSku(str2))) {
                    str = orderItem.getQuantity() + ";";
                }
            }
        } else {
            str = ";";
        }
        // E.g. qtyLabel "2", basket quantity 3 and amount 4.5 give ";2;3;4.5"; with no matching
        // line it is ";2;;4.5", and a null amount appends "null".
        StringBuilder sb = new StringBuilder(";");
        sb.append(this.qtyLabel).append(";").append(str);
        sb.append(this.amount);
        ShopUtils.trackAddToCart(productDetailsPageActivity, false, "", sb.toString(), 1, false, true, "Add to Basket SSP");
        String string = productDetailsPageActivity.getString(R.string.omnitureAddToBasketSSP);
        productDetailsPageActivity.getApplication();
        boolean debug = NetworkHelper.debug;
        com.android.volley.toolbox.LogAndTrack.trackPage(string, null, null, null);
        // A missing preference counts as true, so favourites reload unless the flag is stored as
        // false.
        if (AppPreferences.getBooleanValueOr(productDetailsPageActivity, "GETFAVOURITE_REQUIRED", Boolean.TRUE)) {
            productDetailsPageActivity.loadFavourites();
        }
    }
}
