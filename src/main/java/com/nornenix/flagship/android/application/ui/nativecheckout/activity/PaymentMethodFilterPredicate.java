/*
 * Filter whose test depends on the type code given at construction: 0 accepts
 * AvailablePaymentMethod items named "adcard" in any case, and any other code tests PaymentMethod
 * items. Passing the wrong kind of element for the code throws ClassCastException.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Predicate;

public final class PaymentMethodFilterPredicate implements Predicate {
    public final int type;

    public PaymentMethodFilterPredicate(int arg) {
        this.type = arg;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // A null name throws NullPointerException at the comparison below.
                AvailablePaymentMethod availableMethod = (AvailablePaymentMethod) obj;
                String name = availableMethod.getName();
                if (name.equalsIgnoreCase("adcard")) {
                    return true;
                }
                return false;
            default:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // Passes only a reusable method that holds no token yet.
                return paymentMethod.token == null && paymentMethod.reusable;
        }
    }
}
