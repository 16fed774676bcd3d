package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;

import java.util.function.Predicate;

/**
 * Kind 0 keeps supplier items from boots or knapp, in any case. Kind 1 keeps TelreZa
 * promotions. Any other kind keeps dates whose getSelectedDate is true.
 */
public final class OrderDetailsFilter implements Predicate {
    public final int kind;

    public OrderDetailsFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object itemModel) {
        if (kind == 0) {
            String key = ((OrderDetailsActivity.SupplierItem) itemModel).supplier;
            return key.equalsIgnoreCase("boots") || key.equalsIgnoreCase("knapp");
        } else if (kind == 1) {
            return ((ItemLevelAppliedPromotionModel) itemModel).subType.equalsIgnoreCase("TelreZa");
        } else {
            return ((DeliveryDate) itemModel).getSelectedDate();
        }
    }
}
