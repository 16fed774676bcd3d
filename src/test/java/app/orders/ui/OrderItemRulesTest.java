/*
 * Plain JUnit tests, with no Robolectric runner, of two predicates. ItemMatcher is built from a
 * reference item and an int and tests another item against it. OtherPromotionFilter decides
 * whether an item-level promotion appears among the other offers. Each case builds only the fields
 * that the predicate is checked on.
 */
package app.orders.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornenix.flagship.android.app.ui.shop.model.OrderProductModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ParcelItem;

import org.junit.Test;

public class OrderItemRulesTest {

    private static OrderProductModel product(String id) {
        OrderProductModel product = new OrderProductModel();
        product.setProductId(id);
        return product;
    }

    /**
     * Builds a promotion with only its subType set.
     */
    private static boolean shownAsOtherOffer(String subType) {
        ItemLevelAppliedPromotionModel promotion = new ItemLevelAppliedPromotionModel();
        promotion.subType = subType;
        return new OtherPromotionFilter().test(promotion);
    }

    @Test
    public void aParcelFindsItsOrderLineByPartNumberInAnyCase() {
        ParcelItem parcelItem = new ParcelItem();
        // The two part numbers differ only in case, so they should match.
        parcelItem.partNumber = "x123";
        OrderItem orderItem = new OrderItem();
        orderItem.partNumber = "X123";
        assertTrue(new ItemMatcher(parcelItem, 0).test(orderItem));
        // A different part number must not match.
        orderItem.partNumber = "X124";
        assertFalse(new ItemMatcher(parcelItem, 0).test(orderItem));
    }

    @Test
    public void productsMatchByIdAndTwoMissingIdsMatch() {
        assertTrue(new ItemMatcher(product("10"), 1).test(product("10")));
        assertFalse(new ItemMatcher(product("10"), 1).test(product("11")));
        // A missing id does not match a present one, but two missing ids do match.
        assertFalse(new ItemMatcher(product(null), 1).test(product("10")));
        assertTrue(new ItemMatcher(product(null), 1).test(product(null)));
    }

    @Test
    public void cardAndExpressOffersAreKeptOutOfTheOtherOffersList() {
        // The exact upper-case "EXPRESSOFFER" is kept out of the list, while "MultiBuy" is shown.
        assertFalse(shownAsOtherOffer("telreza"));
        assertFalse(shownAsOtherOffer("EXPRESSOFFER"));
        assertTrue(shownAsOtherOffer("MultiBuy"));
    }
}
