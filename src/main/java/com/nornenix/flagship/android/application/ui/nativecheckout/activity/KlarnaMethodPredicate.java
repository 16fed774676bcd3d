/*
 * Accepts a payment method whose name contains "klarna". The check is case-sensitive, so "Klarna"
 * fails, unlike the adcard checks, which ignore case.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;

import java.util.function.Predicate;

public final class KlarnaMethodPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        AvailablePaymentMethod pm = (AvailablePaymentMethod) obj;
        String name = pm.getName();
        if (name.contains("klarna")) {
            return true;
        }
        return false;
    }
}
