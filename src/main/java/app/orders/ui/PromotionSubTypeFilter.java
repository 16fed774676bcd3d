package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;

import java.util.function.Predicate;

/**
 * Keeps promotions whose subType equals the given one, ignoring case. subType must be non-null.
 */
public final class PromotionSubTypeFilter implements Predicate {
    public final String subType;

    public PromotionSubTypeFilter(String subType) {
        this.subType = subType;
    }

    @Override
    public final boolean test(Object o) {
        ItemLevelAppliedPromotionModel model = (ItemLevelAppliedPromotionModel) o;
        return model.subType.equalsIgnoreCase(this.subType);
    }
}
