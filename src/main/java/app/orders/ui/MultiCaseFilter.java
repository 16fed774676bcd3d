/*
 * Three-way predicate. Kind 0 keeps promotions carrying one fixed VAT adjustment code, and kind 1
 * keeps packages that have an estimated delivery date. Any other kind keeps warnings that
 * checkCriticalWarning judges critical.
 */
package app.orders.ui;

import android.text.TextUtils;

import com.nornenix.flagship.android.app.ui.shop.model.PackageModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;
import com.alrovan.ipworks3ds.sdk.Warning;

import java.util.function.Predicate;

public final class MultiCaseFilter implements Predicate {
    public final int kind;

    public MultiCaseFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object itemModel) {
        if (kind == 0) {
            ItemLevelAppliedPromotionModel model = (ItemLevelAppliedPromotionModel) itemModel;
            return model.code.equalsIgnoreCase("Boots VAT Adjustment");
        } else if (kind == 1) {
            PackageModel packageModel = (PackageModel) itemModel;
            // TextUtils.isEmpty makes both a null and an empty date string fail.
            return !TextUtils.isEmpty(packageModel.getEstimatedDeliveryDate());
        } else {
            return checkCriticalWarning((Warning) itemModel);
        }
    }

    // SW01 counts only with HIGH severity; SW02 to SW04 count at any severity
    private boolean checkCriticalWarning(Warning warning) {
        // The severity is compared through its text, ignoring case. For example, a warning titled
        // sw01 with LOW severity is rejected, while sw03 with LOW severity is kept.
        boolean isHigh = "HIGH".equalsIgnoreCase(warning.severity.toString());
        String title = warning.title;
        return (isHigh && "SW01".equalsIgnoreCase(title)) || "SW02".equalsIgnoreCase(title)
                || "SW03".equalsIgnoreCase(title) || "SW04".equalsIgnoreCase(title);
    }
}
