/*
 * Accepts an order only when its placed date is present and not blank after trimming, so null,
 * empty or all-space dates are filtered out.
 */
package app.orders.ui;

import android.text.TextUtils;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;
import com.nornenix.flagship.android.app.ui.shop.model.OrderModel;

import java.util.function.Predicate;

public final class PlacedDateFilter implements Predicate {
    @Override
    public final boolean test(Object item) {
        OrderModel orderModel = (OrderModel) item;
        boolean noInternetShown = OrderHistoryActivity.noInternetShown;
        return (orderModel.getPlacedDate() == null || TextUtils.isEmpty(orderModel.getPlacedDate().trim())) ? false : true;
    }
}
