/*
 * Sorts three search hits, built in memory with a title, a current price and a purchase time,
 * using the shop's comparators, and checks the resulting title order. Both price comparators put
 * the lowest current price first. TransactionDateComparator puts the newest purchase first and a
 * purchase with an unreadable time after all dated ones.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import static org.junit.Assert.assertEquals;

import com.nornenix.flagship.android.app.ui.shop.activity.TransactionDateComparator;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopHitSortingTest {

    /**
     * Pricing and PriceValue are inner classes, so each one is created through its outer instance
     * with .new. Only the current price is set.
     */
    private static ShopSearchHits hit(String title, double price, String boughtAt) {
        ShopSearchHits hit = new ShopSearchHits();
        hit.setTitle(title);
        ShopSearchHits.Pricing pricing = hit.new Pricing();
        ShopSearchHits.Pricing.PriceValue current = pricing.new PriceValue();
        current.setValue(price);
        pricing.setCurrent(current);
        hit.setPricing(pricing);
        hit.setTransactionDateTime(boughtAt);
        return hit;
    }

    private static List<String> titles(List<ShopSearchHits> hits) {
        List<String> titles = new ArrayList<>();
        for (ShopSearchHits hit : hits) {
            titles.add(hit.getTitle());
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private static List<String> sorted(java.util.Comparator comparator) {
        List<ShopSearchHits> hits = new ArrayList<>(Arrays.asList(
                hit("shampoo", 10.0, "2024-06-01T09:00:00.000Z"),
                hit("plasters", 2.5, "2024-05-20T18:30:00.000Z"),
                hit("sun cream", 100.0, "2023-12-24T08:00:00.000Z")));
        hits.sort(comparator);
        return titles(hits);
    }

    @Test
    public void resultsSortByPriceLowestFirstAndPastPurchasesNewestFirst() {
        List<String> cheapestFirst = Arrays.asList("plasters", "shampoo", "sun cream");
        assertEquals(cheapestFirst, sorted(new ShopHitPriceComparator()));
        assertEquals(cheapestFirst, sorted(new ShopHitCurrentPriceComparator()));
        assertEquals(Arrays.asList("shampoo", "plasters", "sun cream"), sorted(new TransactionDateComparator()));
    }

    @Test
    public void aPurchaseWithAnUnreadableDateGoesAfterTheDatedOnes() {
        // The unreadable time sits between the two dated hits, so the sort must move it to the end
        // while ordering the dated ones newest first.
        List<ShopSearchHits> hits = new ArrayList<>(Arrays.asList(
                hit("plasters", 2.5, "2024-05-20T18:30:00.000Z"),
                hit("a", 1, "yesterday"),
                hit("shampoo", 10.0, "2024-06-01T09:00:00.000Z")));
        hits.sort(new TransactionDateComparator());
        assertEquals(Arrays.asList("shampoo", "plasters", "a"), titles(hits));
    }
}
