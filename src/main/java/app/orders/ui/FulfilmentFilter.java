/*
 * Predicate with two modes. Kind 0 keeps supplier items whose supplier matches neither of two
 * fixed names, ignoring case. Any other kind keeps applied promotions whose subType is
 * ExpressOffer, ignoring case.
 */
package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;

import java.util.function.Predicate;

public final class FulfilmentFilter implements Predicate {
    public final int kind;

    public FulfilmentFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object itemModel) {
        if (kind == 0) {
            String key = ((OrderDetailsActivity.SupplierItem) itemModel).supplier;
            // The supplier is the receiver, so a null supplier throws here instead of being kept.
            return !key.equalsIgnoreCase("boots") && !key.equalsIgnoreCase("knapp");
        } else {
           return ((ItemLevelAppliedPromotionModel) itemModel).subType.equalsIgnoreCase("ExpressOffer");
        }
    }
}
