package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;

import java.util.function.Predicate;

/**
 * Keeps promotions whose subType is neither TelreZa nor ExpressOffer, ignoring case. subType
 * must be non-null.
 */
public final class OtherPromotionFilter implements Predicate {
    @Override
    public final boolean test(Object o) {
        ItemLevelAppliedPromotionModel model = (ItemLevelAppliedPromotionModel) o;
        return !model.subType.equalsIgnoreCase("TelreZa") && !model.subType.equalsIgnoreCase("ExpressOffer");
    }
}
