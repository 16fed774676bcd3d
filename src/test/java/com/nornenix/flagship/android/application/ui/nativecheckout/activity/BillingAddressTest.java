/*
 * Takes a signed-in checkout through choosing a billing address that differs from delivery and
 * checks the one typed in comes back on the order; the second test checks that an address search
 * finding nothing shows its message and the manual entry. The flow leans on CheckoutLandingTest's
 * helpers for the basket, sign-in and delivery address, on startNext to build the screen each step
 * is expected to open, and on runUntil to keep the app running until a condition holds. Screens
 * must be taken in the order the app opens them.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in, the basket and the billing address start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity")
public class BillingAddressTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Started once for the class, before any test signs in.
        Backend.start();
    }

    @Test
    public void theCardsBillingAddressIsTheDeliveryAddressOrAnotherTypedInAndSavedOnTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10002", "1", "billing.payer@example.com");
        // Each wait on the total makes sure the back end's reply is on screen before the next step
        // reads or clicks anything.
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£6.50"));
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        runUntil(() -> text(delivered, R.id.checkout_landing_order_total).equals("£10.00"));
        // Before any change, the billing address shown is the delivery address just typed in.
        assertEquals("12, Milton Street, Nottingham, NG1 3QS", text(delivered, R.id.checkout_landing_billing_address));

        // Not the same as delivery: Change lists the saved addresses for a billing address, where a new one is typed in.
        delivered.findViewById(R.id.checkout_landing_billing_same).performClick();
        delivered.findViewById(R.id.checkout_landing_change_billing_address).performClick();
        RecyclerView saved = startNext(app, ".SavedAddressActivity").get().findViewById(R.id.rv_address_list);
        // Waits until the list has laid out two rows; the second holds the add-address entry
        // clicked next.
        runUntil(() -> saved.getChildCount() == 2);
        saved.getChildAt(1).findViewById(R.id.layout_add_address).performClick();
        // The billing screen opens its address search, whose manual entry leads to the form filled
        // in below.
        startNext(app, ".BillingAddressActivity").get().findViewById(R.id.tv_search_billing_address).performClick();
        startNext(app, ".DeliveryAddressActivity").get().findViewById(R.id.uiTvEnterAddressManually).performClick();
        Activity manual = startNext(app, ".ManualAddressActivity").get();
        ((TextView) manual.findViewById(R.id.et_house_no)).setText("3");
        ((TextView) manual.findViewById(R.id.et_street)).setText("Carrington Street");
        ((TextView) manual.findViewById(R.id.et_city)).setText("Nottingham");
        ((TextView) manual.findViewById(R.id.et_postcode)).setText("NG1 7FF");
        // Saving the typed address brings back the billing form, where the name is added before
        // the address is saved.
        manual.findViewById(R.id.tv_save).performClick();
        Activity billing = startNext(app, ".BillingAddressActivity").get();
        ((TextView) billing.findViewById(R.id.et_first_name)).setText("Ann");
        ((TextView) billing.findViewById(R.id.et_last_name)).setText("Smith");
        billing.findViewById(R.id.btn_save_billing_address).performClick();

        // The back end's answer holds the billing address, which the checkout shows.
        Activity back = startNext(app, ".CheckoutLandingActivity").get();
        // Waits on the text because the billing address comes from the back end's reply, not from
        // what the form held.
        runUntil(() -> text(back, R.id.checkout_landing_billing_address).equals("3, Carrington Street, Nottingham, NG1 7FF"));
        assertFalse(((CheckBox) back.findViewById(R.id.checkout_landing_billing_same)).isChecked());
        // The delivery address is left as it was by the change of billing address.
        assertEquals("12, Milton Street, Nottingham, NG1 3QS", text(back, R.id.checkout_landing_delivery_address));
    }

    @Test
    public void anAddressLookUpThatFindsNothingSaysSoAndOffersTheManualEntry() throws Exception {
        RunApp.phone(RuntimeEnvironment.getApplication());
        // The delivery address's search, and the billing address's as the checkout opens it.
        Intent billing = new Intent().putExtra("address_type", "BILLING").putExtra("billing_address_country_code", "GB")
                .putExtra("billing_address_country_name", "United Kingdom");
        // The same check runs for the delivery search, opened with an empty intent, and for the
        // billing one.
        for (Intent intent : new Intent[] {new Intent(), billing}) {
            Activity search = Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
            ((TextView) search.findViewById(R.id.serarch_autocomplete_tv)).setText("XY9 9ZZ");
            // The postcode typed is expected to find no addresses, so the wait is for the
            // no-results message.
            runUntil(() -> text(search, R.id.tv_error_msg).equals(search.getString(R.string.no_search_address_list)));
            assertEquals(View.VISIBLE, search.findViewById(R.id.uiTvEnterAddressManually).getVisibility());
        }
    }
}
