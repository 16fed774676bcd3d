/*
 * Checks that a basket holding product 10005 shows its pharmacy container and the address-delivery
 * row inside its line.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.BasketChangesTest.basketWith;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: a new guest's basket.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.basket.ui2.BasketItemHolder")
public class PharmacyLineTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aPharmacyMedicineLineShowsItsPharmacyRows() throws Exception {
        Activity basket = basketWith(app(), "10005");
        // The lookup takes the first view with this id, which is the only line in this basket.
        assertEquals(View.VISIBLE, basket.findViewById(R.id.container_pmed).getVisibility());
        assertEquals(View.VISIBLE, basket.findViewById(R.id.container_pmed_address_delivery).getVisibility());
    }
}
