/*
 * Drives the basket's offer-code field and checks what the app shows. The apply helper scrolls the
 * basket list to its last row, waits for the code field to exist, fills it in and taps the action
 * view. One test applies a known code, checks its status text and its saving, then taps the same
 * view again to take the code off. The other test applies an unknown code and waits for the
 * refusal text. Each test builds its basket through basketWith.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.BasketChangesTest.basketWith;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: a new guest's basket, which the second test adds to (in name order).
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(instrumentedPackages = "app.basket.ui2.OfferCodeClickListener")
public class BasketOfferCodeTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // @BeforeClass needs a static method; it runs once, before the first test of the class.
        Backend.start();
    }

    /** The user scrolls to the basket's end, types the code in its field and taps Apply. */
    public static void apply(Activity basket, String code) throws Exception {
        RecyclerView list = basket.findViewById(R.id.rv_basket_items);
        // The offer-code field is in the list's last row, so the list is scrolled there first.
        // With an empty adapter this position is -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // RecyclerView binds rows during layout, not at the scroll call, so the lookup is retried
        // until the field exists.
        runUntil(() -> basket.findViewById(R.id.et_basket_offer_code) != null);
        ((EditText) basket.findViewById(R.id.et_basket_offer_code)).setText(code);
        // The same view reads Apply before a code is in and Remove after, as the first test shows.
        basket.findViewById(R.id.tv_basket_offer_code_action).performClick();
    }

    @Test
    public void aKnownCodeIsAppliedWithItsSavingAndRemoved() throws Exception {
        Activity basket = basketWith(app(), "10001");
        apply(basket, "SAVE10");
        // The action text turning to Remove shows that the apply round trip has finished; the
        // status and the saving are read only after that.
        runUntil(() -> text(basket, R.id.tv_basket_offer_code_action).equals("Remove"));
        assertEquals("Offer code applied", text(basket, R.id.tv_basket_offer_code_status));
        assertEquals("-£0.90", text(basket, R.id.tv_basket_promo_saving_price));
        // A second tap on the same view, now labelled Remove, takes the code off again.
        basket.findViewById(R.id.tv_basket_offer_code_action).performClick();
        // The status is awaited, not read at once, because the removal also completes
        // asynchronously.
        runUntil(() -> text(basket, R.id.tv_basket_offer_code_status).equals("Offer code removed"));
        assertEquals("Apply", text(basket, R.id.tv_basket_offer_code_action));
    }

    @Test
    public void anUnknownCodeIsRefusedWithTheBackEndsMessage() throws Exception {
        Activity basket = basketWith(app(), "10001");
        apply(basket, "NOPE");
        // The refusal quotes the typed code back, so the expected text changes if the code passed
        // to apply changes.
        runUntil(() -> text(basket, R.id.tv_basket_offer_code_status)
                .equals("The offer code \"NOPE\" is not recognised. Please check it and try again."));
    }
}
