/*
 * Keeps supplier items whose wrapped order item has the same part number as the item given at
 * construction. Objects.equals makes the match case-sensitive and lets two null part numbers
 * match.
 */
package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;

import java.util.Objects;
import java.util.function.Predicate;

public final class OrderItemPartMatcher implements Predicate {
    public final OrderItem orderItem;

    public OrderItemPartMatcher(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    @Override
    public final boolean test(Object itemModel) {
        OrderDetailsActivity.SupplierItem supplierItem = (OrderDetailsActivity.SupplierItem) itemModel;
        return Objects.equals(supplierItem.orderItem.partNumber, orderItem.partNumber);
    }
}
