/*
 * Covers removing favourites in two ways. Through the screens, a new signed-in user adds two
 * products as favourites and opens Favourites. The user taps the first row's heart, and the test
 * checks that the row moves to the removed name while the other title stays. Directly, it stores a
 * favourites list holding a duplicate entry and checks that FavouriteViewModel.removeFavourite
 * drops both copies. The shown helper is used for every wait and assertion on the screen.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSortFilterTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.home2.FavouriteViewModel;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity;
import com.nornenix.flagship.android.app.ui.home.activity.SignOutTest;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in FavouriteAddTest.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.adapter.FavouriteClickListener")
public class FavouriteRemoveTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    static List<String> shown(Activity activity, int id) {
        // The helper keeps only the views with the given id from the result of texts, in the order
        // texts returns them, and gives back their strings.
        return texts(activity.getWindow().getDecorView()).stream().filter(t -> t.getId() == id)
                .map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void theHeartOnFavouritesRemovesItsProductAndLeavesTheOther() throws Exception {
        Application app = app();
        SignOutTest.signIn(app, "fav" + System.currentTimeMillis() + "@example.com");
        // Each pair holds a product id and the price that shows its page has loaded. The
        // favourites list should end with these two products.
        for (String[] p : new String[][] {{"10001", "£8.99"}, {"10002", "£6.50"}}) {
            ShopUtils.openNativeProductDetails(p[0]);
            ProductDetailsPageActivity product = (ProductDetailsPageActivity) startNext(app);
            // p is a fresh loop variable on each pass, so the lambda can capture it.
            runUntil(() -> text(product, R.id.tvCurrent).equals(p[1]) && product.findViewById(R.id.img_favorite).isEnabled());
            product.findViewById(R.id.img_favorite).performClick();
            runUntil(() -> product.isFavourite);
        }
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the screen the Favourites row opens is looked at
        }
        more.findViewById(R.id.uiTvFavourites).performClick();
        Activity favourites = startNext(app);
        // Both favourites must be listed before the titles are captured.
        runUntil(() -> shown(favourites, R.id.prod_title).size() == 2);
        // Both titles are saved before the removal, because the list changes afterwards.
        String first = shown(favourites, R.id.prod_title).get(0);
        String other = shown(favourites, R.id.prod_title).get(1);

        // A finger on the first row's heart: the nearest view that takes the click and holds it.
        View heart = favourites.getWindow().getDecorView().findViewById(R.id.item_fav);
        // The heart view itself is not clickable, so the search climbs to the first ancestor that
        // is, as a touch would.
        while (!heart.isClickable()) {
            heart = (View) heart.getParent();
        }
        // The climb is expected to end at the row's favourite_ll.
        assertEquals(R.id.favourite_ll, heart.getId());
        heart.performClick();
        // The removed name must list exactly the first title and nothing else.
        runUntil(() -> shown(favourites, R.id.removed_productname).equals(Arrays.asList(first)));
        assertEquals(Arrays.asList(other), shown(favourites, R.id.prod_title));
        // The screen is still ShopSearchListActivity, so the removal did not switch screens.
        assertEquals(ShopSearchListActivity.class, favourites.getClass());
    }

    @Test
    public void removingAFavouriteDropsEveryStoredCopyOfIt() throws Exception {
        Application app = app();
        // Three stored entries, with 10001 appearing twice and 10002 once.
        AppPreferences.putPlainStringValue(app, "FavItem",
                "[{\"productID\":\"10001\"},{\"productID\":\"10001\"},{\"productID\":\"10002\"}]");
        ShopSearchHits hit = new ShopSearchHits();
        hit.setObjectId("10001");
        // Removing position 0 of a hit list that holds only 10001 must drop both stored 10001
        // entries.
        new FavouriteViewModel(app).removeFavourite(0, Arrays.asList(hit));
        // The stored JSON is compared as an exact string, so the order and format of the remaining
        // entry both matter.
        assertEquals("[{\"productID\":\"10002\"}]", AppPreferences.getStringOrNull(app, "FavItem"));
    }
}
