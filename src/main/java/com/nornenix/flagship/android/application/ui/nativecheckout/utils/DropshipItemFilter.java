/*
 * A Predicate over BasketOrderItem that holds only when the first message code contains
 * "ITEM_DROPSHIP". Null or empty messages fail, and a non-BasketOrderItem argument throws
 * ClassCastException.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

import java.util.function.Predicate;

public final class DropshipItemFilter implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        BasketOrderItem item = (BasketOrderItem) obj;
        if (item.getMessages() == null || item.getMessages().isEmpty() || !item.getMessages().get(0).getMessageCode().contains("ITEM_DROPSHIP")) {
            return false;
        }
        return true;
    }
}
