/*
 * A predicate that matches a cached favourite entry to a basket item by part number, ignoring
 * case, so "ab12" matches "AB12". A candidate of any other type makes test throw
 * ClassCastException.
 */
package app.basket.ui2;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

import java.util.function.Predicate;

public final class PartNumberMatcher implements Predicate {
    public final BasketOrderItem item;

    public PartNumberMatcher(BasketOrderItem basketOrderItem) {
        this.item = basketOrderItem;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object candidate) {
        boolean equalsIgnoreCase;
        equalsIgnoreCase = ((LocalFavouriteCacheItems) candidate).getPartNumber().equalsIgnoreCase(this.item.getPartNumber());
        return equalsIgnoreCase;
    }
}
