/*
 * Tests list elements against one stored value. With kind 0 the value is a ParcelItem, and order
 * items match it on part number, ignoring case. With any other kind the value is an
 * OrderProductModel, and products match on equal product ids.
 */
package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.model.OrderProductModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ParcelItem;

import java.io.Serializable;
import java.util.Objects;
import java.util.function.Predicate;

public final class ItemMatcher implements Predicate {
    public final int kind;
    public final Serializable value;

    /**
     * The value comes first and the kind second, the reverse of the field order.
     */
    public ItemMatcher(Serializable value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object itemModel) {
        if (kind == 0) {
            ParcelItem value = (ParcelItem) this.value;
            OrderItem orderItem = (OrderItem) itemModel;
            // The item's part number must be non-null, while a null part number on the stored
            // parcel just fails the match.
            return orderItem.partNumber.equalsIgnoreCase(value.partNumber);
        } else {
            OrderProductModel value = (OrderProductModel) this.value;
            OrderProductModel orderProductModel = (OrderProductModel) itemModel;
            // Objects.equals counts two null product ids as a match.
            return Objects.equals(orderProductModel.getProductId(), value.getProductId());
        }
    }
}
