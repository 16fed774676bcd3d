/*
 * Adds a product to a new guest's basket and checks that a quantity typed above the limit is
 * capped, with the basket's message shown. basketWith opens the product's native page and waits
 * for its price. It then adds the product and waits until a basket badge count is stored. Finally
 * it starts the basket and waits until the product title ends with the product id passed,
 * returning the basket screen.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: a new guest's basket (the guest's cookie outlives a test).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.basket.ui.BasketMessagesAdapter")
public class BasketChangesTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The basket after the product is added from its page. */
    static Activity basketWith(Application app, String product) throws Exception {
        ShopUtils.openNativeProductDetails(product);
        Activity page = startNext(app);
        // The add button is pressed only once a price is shown, meaning the product has loaded.
        runUntil(() -> !text(page, R.id.tvCurrent).isEmpty());
        page.findViewById(R.id.add_to_basket_Button).performClick();
        // Any stored badge count marks the add as done, and only then is the basket opened.
        runUntil(() -> AppPreferences.getStringOrNull(app, "SHOP_CART_BADGE_COUNT") != null);
        // The basket is started from the product page with an empty intent, and startNext builds
        // it from the captured intent.
        LaunchIntentManager.startShopBasket(page, new Intent());
        Activity basket = startNext(app);
        runUntil(() -> text(basket, R.id.product_title).endsWith(product));
        return basket;
    }

    @Test
    public void aQuantityOverTheLimitIsCappedWithTheBasketsMessage() throws Exception {
        Activity basket = basketWith(app(), "10001");
        EditText quantity = basket.findViewById(R.id.tv_item_value);
        quantity.setText("12");
        // Setting the text alone does not submit the quantity; the done action sends it.
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        runUntil(() -> text(basket, R.id.message_info).equals("No more than 10 of Daily Moisturising Cream 50ml can be bought"));
        // 12 is above the limit of 10 named in the message, so the field is reset to 10.
        assertEquals("10", text(basket, R.id.tv_item_value));
    }
}
