/*
 * Drives a signed-in checkout through the app's real screens against the local back end. The order
 * is delivered, paid in two parts by gift cards and placed, and then opened from the order details
 * screen to check that both payments are kept. A second test binds one gift card row of the
 * adapter directly, with no back end, to check how a small remaining balance is written.
 * addGiftCard is shared with OrderLineOffersTest: it needs the checkout landing screen in front
 * and answers the landing screen started after the card is added.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.giftcard.GiftCardDetails;
import com.nornenix.flagship.android.application.nativebasket.model.giftcard.GiftCardPaymentAmount;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adapters.GiftCardAdapter;
import run.Backend;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.GiftCardAddActivity")
public class GiftCardCheckoutTest {

    /**
     * Runs once before the class's tests. Backend.start returns at once if it has already started
     * the back end or if something answers on port 8080; otherwise it starts the server and waits
     * up to about 10 s for the port.
     */
    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The gift card page: the card number after its fixed prefix and the PIN typed, then Add; answers the checkout it returns to. */
    static Activity addGiftCard(Application app, Activity checkout, String number, String pin) throws Exception {
        checkout.findViewById(R.id.checkout_landing_add_gift_card).performClick();
        // The gift card page is the activity that the tap asked to start, picked by the end of its
        // class name; the number and PIN are set straight on its fields.
        Activity page = startNext(app, ".GiftCardAddActivity").get();
        ((TextView) page.findViewById(R.id.et_card_number)).setText(number);
        ((TextView) page.findViewById(R.id.et_pin_code)).setText(pin);
        // The add button ignores taps within 1.2 s of the previous one, the first counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Add leads back to the checkout landing screen, and the one started now is returned; the
        // checkout passed in is not used again.
        page.findViewById(R.id.btn_add_git_card).performClick();
        return startNext(app, ".CheckoutLandingActivity").get();
    }

    @Test
    public void twoGiftCardsSplitTheOrderWhichIsPlacedAndListedWithItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10001", "1", "gift.buyer@example.com");
        // The landing total before delivery is chosen is £8.99.
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£8.99"));
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        // Delivery to a typed address raises the total to £12.49, so delivery adds £3.50 here.
        runUntil(() -> text(delivered, R.id.checkout_landing_order_total).equals("£12.49"));

        // A £5 card pays part; a second card pays the rest.
        Activity partPaid = addGiftCard(app, delivered, "0000000000001", "12345678");
        // £12.49 less the first card's £5 leaves £7.49.
        runUntil(() -> text(partPaid, R.id.checkout_landing_outstanding).equals("Left to pay: £7.49"));
        Activity paid = addGiftCard(app, partPaid, "0000000000002", "87654321");
        runUntil(() -> text(paid, R.id.checkout_landing_outstanding).equals("Left to pay: £0.00"));
        // With nothing left to pay, the add gift card button is hidden.
        assertEquals(View.GONE, paid.findViewById(R.id.checkout_landing_add_gift_card).getVisibility());

        paid.findViewById(R.id.checkout_landing_place_order).performClick();
        Activity confirmation = startNext(app, ".OrderConfirmationActivity").get();
        // The order number comes from the back end after the screen shows, so the test waits for
        // it before reading it.
        runUntil(() -> text(confirmation, R.id.tv_order_number).length() > 0);
        String order = text(confirmation, R.id.tv_order_number);
        // Both payments are listed, in the confirmation's scrolling content.
        RecyclerView paidWith = ((View) confirmation.findViewById(R.id.scroll_view)).findViewById(R.id.list_paid_with_card);
        assertEquals(2, paidWith.getAdapter().getItemCount());

        // The details screen is opened directly, with the placed order's number under
        // Key-Order-Id.
        Intent details = new Intent(app, com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity.class)
                .putExtra("Key-Order-Id", order);
        Activity page = Robolectric.buildActivity(com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity.class,
                details).setup().get();
        runUntil(() -> text(page, R.id.orderno_value).equals(order));
        // The placed order keeps the checkout's total, and both gift card payments are listed.
        assertEquals("£12.49", text(page, R.id.tv_order_total));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rvPaymentTypeList)).getAdapter().getItemCount());
    }

    @Test
    public void aCardWithLessThanAPoundLeftShowsWhatIsLeftOnIt() {
        // A plain activity is enough as the adapter's context; no back end is reached.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        GiftCardPaymentAmount paid = new GiftCardPaymentAmount();
        paid.setAmount(5.0);
        paid.setCurrencySymbol("£");
        GiftCardPaymentAmount left = new GiftCardPaymentAmount();
        left.setAmount(0.5);
        left.setCurrencySymbol("£");
        GiftCardDetails card = new GiftCardDetails();
        card.setCardNumber("0000000000001");
        card.setPaymentAmount(paid);
        card.setBalanceRemaining(left);
        MultiTenderPaymentDetails tender = new MultiTenderPaymentDetails();
        tender.setGiftCardDetails(card);
        GiftCardAdapter adapter = new GiftCardAdapter(activity);
        // The tender goes into the adapter's own list, so the row can be bound at position 0
        // without a notify.
        adapter.getGiftCards().add(tender);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        TextView balance = row.itemView.findViewById(R.id.tv_gift_left_bal);
        assertEquals(View.VISIBLE, balance.getVisibility());
        // The remaining 0.5 is written with two decimals after the card's currency symbol, and the
        // line is shown.
        assertEquals("£0.50 will be left on this card", balance.getText().toString());
    }
}
