/*
 * Walks a signed-in checkout through click and collect: picking a store found from the phone's
 * location, filling in the collector's details and choosing a collection date. The store list, the
 * store details, the form and the date list are each taken from the queue of started screens with
 * startNext, after the tap that opens them. tapRow from DeliveryChoiceTest taps rows by the text
 * they show.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryChoiceTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.nornenix.flagshiproi.android.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// Play services' fused location answers with the phone's fix (RunApp's shims), in Nottingham city centre.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RunApp.PlayServicesHere.class, RunApp.PlayServicesConnect.class, RunApp.FusedLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location",
                "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity"})
public class ClickAndCollectTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void theOrderIsCollectedFromAStoreNearThePhoneOnTheDateChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10001", "1", "collector@example.com");
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£8.99"));
        checkout.findViewById(R.id.checkout_landing_collect).performClick();
        // With collection chosen and no store set yet, placing the order is expected to open the
        // store form rather than payment.
        checkout.findViewById(R.id.checkout_landing_place_order).performClick();
        startNext(app, ".ClickAndCollectFormStoreActivity").get().findViewById(R.id.text_choose_different_address).performClick();
        Activity stores = startNext(app, ".ClickAndCollectStoreListActivity").get();
        // Use my location draws on the fused location shadows for the phone's fix, and the list is
        // then expected with the nearest store first.
        stores.findViewById(R.id.uiTvUseMyLocation).performClick();
        RecyclerView list = stores.findViewById(R.id.uiStoreListView);
        // At least two stores must show, so the nearest one can be checked and a different one
        // tapped.
        runUntil(() -> list.getChildCount() > 1);
        // Nearest first: Long Row, by the phone.
        assertEquals("Nottingham Long Row", ((TextView) list.getChildAt(0).findViewById(R.id.uiTvStoreName)).getText().toString());
        // A store other than the nearest is picked, so the saved store checked below shows that
        // the tap was taken and not a default.
        tapRow(list, "Nottingham Victoria Centre");
        startNext(app, ".ClickAndCollectStoreDetailsActivity").get().findViewById(R.id.btn_save_address).performClick();

        Activity form = startNext(app, ".ClickAndCollectFormStoreActivity").get();
        ((TextView) form.findViewById(R.id.editText_first_name)).setText("Ann");
        ((TextView) form.findViewById(R.id.editText_last_name)).setText("Walker");
        ((TextView) form.findViewById(R.id.editText_mobile)).setText("07700900123");
        // As in deliverToAddressTyped, the 2 s idle moves the clock past the save button's 1.2 s
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.findViewById(R.id.btn_save).performClick();
        // The form finishes once the store is saved, and the checkout under it shows again.
        runUntil(form::isFinishing);
        // Robolectric doesn't bring a covered screen back by itself, so the checkout is resumed by
        // hand in order to show the saved store.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(checkout);
        runUntil(() -> text(checkout, R.id.tv_collect_from_store_name).equals("Nottingham Victoria Centre"));

        checkout.findViewById(R.id.checkout_landing_delivery_options).performClick();
        Activity dates = startNext(app, ".ClickAndCollectDateSelectionActivity").get();
        RecyclerView days = dates.findViewById(R.id.list_recycler_view);
        runUntil(() -> days.getChildCount() > 3);
        // The date at index 3 of the laid-out rows is read before it is tapped, so the test can
        // build the expected text from it.
        String third = ((TextView) days.getChildAt(3).findViewById(R.id.txt_list_item)).getText().toString();
        tapRow(days, third);
        dates.findViewById(R.id.confirm_date).performClick();
        Activity chosen = startNext(app, ".CheckoutLandingActivity").get();
        // The ordinal suffix is stripped here as in DeliveryChoiceTest, and collection is expected
        // to be free.
        runUntil(() -> text(chosen, R.id.checkout_landing_delivery_option_text)
                .equals("Click & Collect, Free: " + third.replaceAll("(\\d+)(st|nd|rd|th)", "$1")));
    }
}
