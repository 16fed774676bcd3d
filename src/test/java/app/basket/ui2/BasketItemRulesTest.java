/*
 * Tests two basket rules. PartNumberMatcher decides whether a basket item and a cached favourite
 * share a part number, ignoring case. DropshipItemFilter and NonDropshipItemFilter classify an
 * item by its messages, and every item built here passes exactly one of the two. item() builds the
 * BasketOrderItem inputs from a part number and the message codes in order.
 */
package app.basket.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketProductLineInformationMessages;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.DropshipItemFilter;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.NonDropshipItemFilter;

import java.util.Arrays;

import org.junit.Test;

public class BasketItemRulesTest {

    /**
     * With no codes the item gets an empty message list rather than null, so the null case has to
     * be set separately.
     */
    private static BasketOrderItem item(String partNumber, String... messageCodes) {
        BasketOrderItem item = new BasketOrderItem();
        item.setPartNumber(partNumber);
        BasketProductLineInformationMessages[] messages = new BasketProductLineInformationMessages[messageCodes.length];
        for (int i = 0; i < messageCodes.length; i++) {
            messages[i] = new BasketProductLineInformationMessages();
            messages[i].setMessageCode(messageCodes[i]);
        }
        item.setMessages(Arrays.asList(messages));
        return item;
    }

    @Test
    public void aBasketItemIsAFavouriteWhenThePartNumbersMatchInAnyCase() {
        LocalFavouriteCacheItems favourite = new LocalFavouriteCacheItems();
        favourite.setPartNumber("ab10293");
        // "AB10293" against "ab10293" matches only by case. "AB10294" differs in the last digit
        // and must fail.
        assertTrue(new PartNumberMatcher(item("AB10293")).test(favourite));
        assertFalse(new PartNumberMatcher(item("AB10294")).test(favourite));
    }

    @Test
    public void onlyTheFirstMessageDecidesWhetherAnItemShipsFromTheSupplier() {
        // "ITEM_DROPSHIP_DELAY" in first place still counts as dropship, so the check accepts more
        // than one exact code.
        BasketOrderItem dropship = item("1", "ITEM_DROPSHIP_DELAY", "OTHER");
        // A dropship code in second place is ignored, because only the first message is examined.
        BasketOrderItem later = item("2", "OTHER", "ITEM_DROPSHIP");
        BasketOrderItem none = item("3");
        // A null message list must not break either filter; it counts as not dropship.
        none.setMessages(null);
        assertTrue(new DropshipItemFilter().test(dropship));
        assertFalse(new DropshipItemFilter().test(later));
        assertFalse(new DropshipItemFilter().test(none));
        assertFalse(new NonDropshipItemFilter().test(dropship));
        assertTrue(new NonDropshipItemFilter().test(later));
        assertTrue(new NonDropshipItemFilter().test(none));
        // An empty message list, built by item("4") with no codes, also counts as non-dropship.
        assertTrue(new NonDropshipItemFilter().test(item("4")));
    }
}
