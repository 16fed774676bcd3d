/*
 * Comparator that puts enabled payment methods before disabled ones. Methods with the same enabled
 * state compare as 0, so a stable sort keeps their relative order.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;

import java.util.Comparator;

public final class PaymentMethodEnabledComparator implements Comparator {
    @Override
    public final int compare(Object existing, Object inserted) {
        // Example: existing disabled and inserted enabled gives Boolean.compare(true, false) = 1,
        // so inserted sorts first.
        AvailablePaymentMethod availablePaymentMethod = (AvailablePaymentMethod) existing;
        AvailablePaymentMethod availablePaymentMethod1 = (AvailablePaymentMethod) inserted;
        // enabled methods sort before disabled ones
        return Boolean.compare(availablePaymentMethod1.getEnabled(), availablePaymentMethod.getEnabled());
    }
}
