/*
 * Predicate whose kind picks the test. Kind 0 keeps order items that are not PMED, not VAT exempt
 * and not a free gift. Any other kind keeps payment methods that hold a non-null token.
 */
package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Predicate;

public final class ItemEligibilityFilter implements Predicate {
    public final int kind;

    public ItemEligibilityFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object itemModel) {
        if (kind == 0) {
            OrderItem orderItem = (OrderItem) itemModel;
            return !orderItem.isPMED && !orderItem.isVatExempt && !orderItem.isFreeGift;
        } else {
            PaymentMethod paymentMethod = (PaymentMethod) itemModel;
            return paymentMethod.token != null;
        }
    }
}
