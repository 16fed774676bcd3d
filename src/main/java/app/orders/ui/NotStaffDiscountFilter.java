/*
 * Keeps every applied promotion except the staff discount promotion, which is matched by its fixed
 * code ignoring case; a null code throws.
 */
package app.orders.ui;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;

import java.util.function.Predicate;

public final class NotStaffDiscountFilter implements Predicate {
    public NotStaffDiscountFilter() {
    }

    @Override
    public final boolean test(Object itemModel) {
        ItemLevelAppliedPromotionModel orderPromotionModel = (ItemLevelAppliedPromotionModel) itemModel;
        return !orderPromotionModel.code.equalsIgnoreCase("Boots Staff Discount Promotion");
    }
}
