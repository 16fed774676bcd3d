/*
 * Tests whether a payment method's name equals "adcard" ignoring letter case, so a filter over
 * payment methods can pick that method out.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;

import java.util.function.Predicate;

public final class AdcardMethodPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Items must be AvailablePaymentMethod, and a null name throws NullPointerException at the
        // comparison.
        AvailablePaymentMethod pm = (AvailablePaymentMethod) obj;
        String name = pm.getName();
        if (name.equalsIgnoreCase("adcard")) {
            return true;
        }
        return false;
    }
}
