/*
 * Covers two favourite paths. In the first, a new signed-in user taps the heart on a product page
 * and waits until the page marks the product as a favourite. The user then opens Favourites from
 * the More menu and sees it listed in ShopSearchListActivity. In the second, FavouriteCallback is
 * called directly for a line of a guest's basket, and the test checks the local favourites cache
 * and the loading dialog.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity;
import com.nornenix.flagship.android.app.ui.home.activity.SignOutTest;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.basket.listeners.FavouriteCallback;
import favourites.FavouriteCacheStore;
import run.Backend;

// A sandbox of its own, as in ShopSearchTest: the sign-in and the cached favourites start empty.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity")
public class FavouriteAddTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aProductMadeAFavouriteOnItsPageIsListedInFavourites() throws Exception {
        Application app = app();
        // A new user each run: a back end left running keeps the favourites of earlier runs.
        SignOutTest.signIn(app, "fav" + System.currentTimeMillis() + "@example.com");
        ShopUtils.openNativeProductDetails("10001");
        ProductDetailsPageActivity product = (ProductDetailsPageActivity) startNext(app);
        // The test waits for the price and for the heart to be enabled, so the tap comes only once
        // the page is ready for it.
        runUntil(() -> text(product, R.id.tvCurrent).equals("£8.99") && product.findViewById(R.id.img_favorite).isEnabled());
        product.findViewById(R.id.img_favorite).performClick();
        // The page's isFavourite field is polled directly, because the flag changes only after the
        // back end replies.
        runUntil(() -> product.isFavourite);

        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        // Every intent queued so far is drained, including any that the menu queued while being
        // set up, so startNext below takes the one started by the Favourites row.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the screen the Favourites row opens is looked at
        }
        more.findViewById(R.id.uiTvFavourites).performClick();
        Activity favourites = startNext(app);
        assertEquals(ShopSearchListActivity.class, favourites.getClass());
        // contains matches the product's title without depending on the rest of the text.
        runUntil(() -> text(favourites, R.id.prod_title).contains("Moisturising Cream"));
    }

    @Test
    @Config(instrumentedPackages = "app.basket.listeners.FavouriteCallback") // a sandbox of its own: a new guest's basket
    public void aBasketItemMadeAFavouriteIsCachedAndTheProgressGoes() throws Exception {
        // This method's own @Config gives it a separate sandbox, so it starts as a guest rather
        // than as the user signed in above.
        ShopBasketActivity basket = (ShopBasketActivity) BasketChangesTest.basketWith(app(), "10001");
        // The first order line of the basket's loaded response is the item made a favourite.
        BasketOrderItem item = basket.basketAdapter.basketResponse.getBasketDetails().getOrderItems().get(0);
        // The item is set as the basket's current item before the callback runs. The assertions
        // below expect that item's identifier to be cached.
        basket.orderItem = item;
        // A loading dialog is shown first so that the test can check the callback dismisses it.
        LoadingDialogManager.getInstance().showDialog(basket);
        FavouriteResponse reply = new FavouriteResponse();
        // The list id from the reply is expected to be stored as the cached entry's external
        // identifier.
        reply.setUniqueID("LIST-1");
        new FavouriteCallback(basket).onSuccess(reply);
        assertEquals(item.getItem().getInternalIdentifier(), FavouriteCacheStore.loadLocalFavourites(basket).get(0).getProductID());
        assertEquals("LIST-1", FavouriteCacheStore.loadLocalFavourites(basket).get(0).getExternalIdentifier());
        // After a successful reply the manager's dialog field is back to null.
        assertNull(LoadingDialogManager.getInstance().dialog);
    }
}
