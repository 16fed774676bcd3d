/*
 * Filter whose test depends on the type code: 0 accepts delivery options marked selected. Any
 * other code accepts every item after casting it to PaymentMethod, so any other kind of element
 * throws ClassCastException.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Predicate;

public final class SelectedFilterPredicate implements Predicate {
    public final int type;

    public SelectedFilterPredicate(int arg) {
        this.type = arg;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                if (((DeliveryOption) obj).getIsSelected()) {
                    return true;
                }
                return false;
            default:
                PaymentMethod pmd = (PaymentMethod) obj;
                return true;
        }
    }
}
