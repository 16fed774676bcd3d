/*
 * Sorts payment methods by where their names appear in a given list of names.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;

import java.util.Comparator;
import java.util.List;

import app.util.ComparisonsKt;

public final class PaymentMethodComparator<T> implements Comparator<T> {

    public final List<String> order;

    public PaymentMethodComparator(List<String> order) {
        this.order = order;
    }

    @Override
    public final int compare(T o1, T o2) {
        String name1 = ((AvailablePaymentMethod) o1).getName();
        String name2 = ((AvailablePaymentMethod) o2).getName();
        // indexOf gives -1 for unlisted names, so they sort first; with order [A, B], B (1)
        // follows A (0) and an unlisted C (-1) precedes both.
        return ComparisonsKt.compareNullable(order.indexOf(name1), order.indexOf(name2));
    }
}
