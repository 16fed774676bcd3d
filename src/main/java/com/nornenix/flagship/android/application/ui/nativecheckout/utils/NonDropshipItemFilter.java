/*
 * A Predicate over BasketOrderItem that holds unless the first message code contains
 * "ITEM_DROPSHIP", so null or empty messages pass. A non-BasketOrderItem argument throws
 * ClassCastException.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

import java.util.function.Predicate;

public final class NonDropshipItemFilter implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        BasketOrderItem item = (BasketOrderItem) obj;
        if (item.getMessages() == null || item.getMessages().isEmpty() || !item.getMessages().get(0).getMessageCode().contains("ITEM_DROPSHIP")) {
            return true;
        }
        return false;
    }
}
