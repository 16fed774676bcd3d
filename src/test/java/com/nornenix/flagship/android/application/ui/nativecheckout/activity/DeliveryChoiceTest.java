/*
 * Covers home delivery to an address found by postcode with a named delivery day, and the first
 * row of the delivery options adapter. tapRow and rowWith find a row by the exact text it shows,
 * searching the list's laid-out views depth first. tapRow then clicks the nearest ancestor that
 * has a click listener, as a finger landing on the text would. ClickAndCollectTest reuses tapRow.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adapters.DeliveryOptionAdapter;
import run.Backend;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity")
public class DeliveryChoiceTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** Taps the row of the list that shows the text, as a finger does. */
    static void tapRow(RecyclerView list, String shown) throws Exception {
        // Polls until the text is shown, then searches again, because the condition doesn't keep
        // the view it found.
        runUntil(() -> rowWith(list, shown) != null);
        View v = rowWith(list, shown);
        // The text itself is often not the clickable view, so the loop climbs the parents to reach
        // the row or item that holds the listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View rowWith(ViewGroup group, String shown) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only a view that isShown counts, so a hidden copy of the same text, or one under a
            // hidden parent, is passed over.
            if (child instanceof TextView && shown.equals(((TextView) child).getText().toString()) && child.isShown()) {
                return child;
            }
            // The search goes depth first, so when the text appears more than once, the first
            // match in layout order wins.
            View found = child instanceof ViewGroup ? rowWith((ViewGroup) child, shown) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theOrderGoesToAnAddressFoundByPostcodeOnTheNamedDayChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10001", "1", "named.day@example.com");
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£8.99"));
        checkout.findViewById(R.id.checkout_landing_deliver).performClick();
        checkout.findViewById(R.id.layout_add_address).performClick();
        startNext(app, ".DeliveryToActivity").get().findViewById(R.id.constraint_delivery).performClick();

        // The postcode lists its street as a group; the group lists its addresses.
        Activity search = startNext(app, ".DeliveryAddressActivity").get();
        ((TextView) search.findViewById(R.id.serarch_autocomplete_tv)).setText("NG1 3QS");
        // The street row is tapped first, since the addresses of that street are only listed after
        // it.
        tapRow(search.findViewById(R.id.rv_checkout_search_address), "Milton Street, Nottingham");
        tapRow(search.findViewById(R.id.rv_search_address_group), "Flat 2, 16 Milton Street");
        Activity deliverTo = startNext(app, ".DeliveryToActivity").get();
        // The full address is shown with the house number before the flat, not in the order the
        // row showed it.
        assertEquals("16 Flat 2 Milton Street Nottingham Nottinghamshire NG1 3QS", text(deliverTo, R.id.text_full_delivery_address));
        ((TextView) deliverTo.findViewById(R.id.editText_first_name)).setText("Ann");
        ((TextView) deliverTo.findViewById(R.id.editText_last_name)).setText("Smith");
        ((TextView) deliverTo.findViewById(R.id.editText_mobile)).setText("07700900123");
        // As in deliverToAddressTyped, the 2 s idle gets the clock past the save button's 1.2 s
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        deliverTo.findViewById(R.id.btn_save).performClick();
        Activity delivered = startNext(app, ".CheckoutLandingActivity").get();
        // 8.99 plus the £3.50 standard delivery charge gives £12.49.
        runUntil(() -> text(delivered, R.id.checkout_landing_order_total).equals("£12.49"));

        // Named day delivery, on the third date offered.
        delivered.findViewById(R.id.checkout_landing_delivery_options).performClick();
        Activity options = startNext(app, ".CheckoutDeliveryOptionActivity").get();
        tapRow(options.findViewById(R.id.recyclerview_delivery_option_list), "Named day delivery");
        // Choosing named day turns the button's label into Next, which leads to the date list; the
        // test waits for that label before tapping.
        runUntil(() -> text(options, R.id.btn_addDeliveryNote).equals("Next"));
        options.findViewById(R.id.btn_addDeliveryNote).performClick();
        Activity dates = startNext(app, ".DeliveryDateSelectionActivity").get();
        RecyclerView list = dates.findViewById(R.id.list_recycler_view);
        runUntil(() -> list.getChildCount() > 3);
        // The row at index 3 of the laid-out children is read before it is tapped, so the test can
        // build the expected text from it.
        String third = ((TextView) list.getChildAt(3).findViewById(R.id.txt_list_item)).getText().toString();
        tapRow(list, third);
        dates.findViewById(R.id.confirm_date).performClick();
        Activity chosen = startNext(app, ".CheckoutLandingActivity").get();
        // 8.99 plus the £5.95 named day charge gives £14.94, so the named day price replaces the
        // £3.50 standard charge rather than adding to it.
        runUntil(() -> text(chosen, R.id.checkout_landing_order_total).equals("£14.94"));
        // "Saturday 19th December" on the list reads "Saturday 19 December" on the checkout.
        assertEquals("Named day delivery, £5.95: " + third.replaceAll("(\\d+)(st|nd|rd|th)", "$1"),
                text(chosen, R.id.checkout_landing_delivery_option_text));
    }

    @Test
    public void optionsOpenedAgainAfterAnErrorBannerShowTheirFirstOption() {
        // Only create() is run: the activity serves as the adapters' context and is never shown.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // This adapter is discarded at once; the placeholder flag set on it must not carry over to
        // the adapter built next.
        new DeliveryOptionAdapter(activity, new ArrayList<>(), null, "", false).setPlaceholderShown(true);
        ArrayList<DeliveryOption> options = new ArrayList<>(Arrays.asList(new DeliveryOption()));
        // Row 0 is the option (type 0), not the banner (type 2).
        assertEquals(0, new DeliveryOptionAdapter(activity, options, null, "", false).getItemViewType(0));
    }
}
