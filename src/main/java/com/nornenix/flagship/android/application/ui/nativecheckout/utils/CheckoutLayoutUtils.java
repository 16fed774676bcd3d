/*
 * Static helpers that set up the views of the native checkout payment section. One clears the four
 * card entry fields and hides their error texts, and two switch between card entry and saved-card
 * display, differing only in the save checkbox. Another shows or hides the billing address and its
 * change link from three flags, and the last fills a saved card's name, expiry and masked number
 * and makes TalkBack read the card's description. No state is kept between calls; every view is
 * passed in or found by id under a passed-in layout.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardDetails;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

public final class CheckoutLayoutUtils {
    /**
     * Empties all four card inputs first, then for each field restores the default input
     * background and hides its error text, so a field that showed a validation error looks fresh
     * again.
     */
    public static void resetCardFields(
            FontEditText etCardNumber,
            EditText etCvv,
            EditText etCardExpiry,
            EditText etNameOnCard,
            TextView tvCardNumberError,
            TextView tvCvvError,
            TextView tvCardExpiryError,
            TextView tvCardNameError
    ) {
        etCardNumber.setText("");
        etCvv.setText("");
        etCardExpiry.setText("");
        etNameOnCard.setText("");

        int defaultBg = R.drawable.checkout_login_input_background;

        etCardNumber.setBackgroundResource(defaultBg);
        tvCardNumberError.setVisibility(View.GONE);

        etCvv.setBackgroundResource(defaultBg);
        tvCvvError.setVisibility(View.GONE);

        etCardExpiry.setBackgroundResource(defaultBg);
        tvCardExpiryError.setVisibility(View.GONE);

        etNameOnCard.setBackgroundResource(defaultBg);
        tvCardNameError.setVisibility(View.GONE);
    }

    /**
     * The address block shows only when shippingAddress is non-null and either the checkbox is
     * hidden or no different card is selected. The change link shows whenever the checkbox is
     * hidden or no different card is selected. The address text view is looked up inside
     * constraint_delivery_layout, which is itself found under linearLayoutPaymentOptions.
     */
    public static void updateBillingAddressViews(LinearLayout linearLayoutPaymentOptions, AppCompatCheckBox billingCheckbox, BillingAddress shippingAddress, boolean isBillingCheckboxVisible, boolean isDifferentCardSelected) {
        // IDs
        RelativeLayout layoutAddress = linearLayoutPaymentOptions.findViewById(R.id.constraint_delivery_layout);
        FontTextView tvAddress = layoutAddress.findViewById(R.id.text_full_delivery_address);
        FontTextView tvChange = linearLayoutPaymentOptions.findViewById(R.id.text_choose_different_address);

        // Checkbox visibility
        billingCheckbox.setVisibility(isBillingCheckboxVisible ? View.VISIBLE : View.GONE);
        // Defaults to the add-new wording and is replaced by the choose-different wording only
        // when an address is shown. Example: checkbox hidden and shippingAddress null give no
        // address but a visible link with the add-new text.
        String changeText = tvChange.getResources().getString(R.string.str_choose_add_new_billing_address_under_line);
        // Example: checkbox visible and a different card selected hide the address whatever
        // shippingAddress holds, and showChangeLink below is false too, so the whole block
        // disappears.
        boolean showAddress = (!isBillingCheckboxVisible && shippingAddress != null)
                || (isBillingCheckboxVisible && !isDifferentCardSelected && shippingAddress != null);

        if (showAddress) {
            layoutAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(AddressUtils.formatAddress(shippingAddress.getAddress()));
            changeText = tvChange.getResources().getString(R.string.str_choose_different_billing_address_under_line);
        } else {
            layoutAddress.setVisibility(View.GONE);
        }

        // Change link visibility
        boolean showChangeLink = (isBillingCheckboxVisible && !isDifferentCardSelected) || !isBillingCheckboxVisible;
        if (showChangeLink) {
            tvChange.setVisibility(View.VISIBLE);
            tvChange.setText(changeText);
            // OR-ing keeps the paint flags already set and only adds underlining.
            tvChange.setPaintFlags(tvChange.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvChange.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the card header and all four card entry rows and hides the saved-card holder; hiding
     * the checkbox here is the only difference from showSavedCardLayout.
     */
    public static void showPayWithCardLayout(
            CheckBox cb, LinearLayout containerCardHolder,
            LinearLayout llCvv, LinearLayout llExpiry, LinearLayout llName,
            LinearLayout llNumber, RelativeLayout layoutSavedCardHolder,
            TextView tvPayWithCardHeader, CardView llCardHeader) {

        cb.setVisibility(View.GONE);

        // Update header text
        tvPayWithCardHeader.setText(
                tvPayWithCardHeader.getContext().getString(R.string.str_pay_with_card));

        // Show all relevant containers
        tvPayWithCardHeader.setVisibility(View.VISIBLE);
        llCardHeader.setVisibility(View.VISIBLE);
        containerCardHolder.setVisibility(View.VISIBLE);

        // Hide saved card view
        layoutSavedCardHolder.setVisibility(View.GONE);

        // Show input fields
        llCvv.setVisibility(View.VISIBLE);
        llExpiry.setVisibility(View.VISIBLE);
        llName.setVisibility(View.VISIBLE);
        llNumber.setVisibility(View.VISIBLE);
    }

    public static void showSavedCardLayout(
            CheckBox cb, LinearLayout containerCardHolder,
            LinearLayout llCvv, LinearLayout llExpiry, LinearLayout llName, LinearLayout llNumber,
            RelativeLayout layoutSavedCardHolder, TextView tvPayWithCardHeader,
            CardView llCardHeader) {

        // Unlike showPayWithCardLayout, the checkbox is shown and pre-ticked; every other view
        // gets the same visibility.
        cb.setVisibility(View.VISIBLE);
        cb.setChecked(true);
        // Update header text
        tvPayWithCardHeader.setText(
                tvPayWithCardHeader.getContext().getString(R.string.str_pay_with_card));

        // Show all relevant containers
        tvPayWithCardHeader.setVisibility(View.VISIBLE);
        llCardHeader.setVisibility(View.VISIBLE);
        containerCardHolder.setVisibility(View.VISIBLE);

        // Hide saved card view
        layoutSavedCardHolder.setVisibility(View.GONE);

        // Show input fields
        llCvv.setVisibility(View.VISIBLE);
        llExpiry.setVisibility(View.VISIBLE);
        llName.setVisibility(View.VISIBLE);
        llNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the saved-card views from savedCardDetails, which must be non-null; activity is used
     * only to read the dots string.
     */
    public static void bindSavedCardDetails(Activity activity,
                                            TextView tvCardHolderName, TextView tvSavedCardExpiry, TextView tvSavedCardNumber,
                                            SavedCardDetails savedCardDetails, String changePaymentDescription) {
        // Set holder name
        tvCardHolderName.setText(savedCardDetails.getHolder());


        // Format expiry date
        String monthWord = CardExpiryFormatter.formatExpiry(
                savedCardDetails.getExpiryMonth(), savedCardDetails.getExpiryYear()
        );

        tvSavedCardExpiry.setText(monthWord);

        // Example: last four digits 1234 give the dots string, a space, then 1234.
        String cardEndText = String.format("%s %s", activity.getResources().getString(R.string.card_dots_string), savedCardDetails.getLast4Digits());
        tvSavedCardNumber.setText(cardEndText);

        // Set content description with last 4 digits for TalkBack
        tvSavedCardNumber.setContentDescription(
                changePaymentDescription + " card end with " + savedCardDetails.getLast4Digits()
        );

        // Apply accessibility delegate so TalkBack reads correctly
        ViewCompat.setAccessibilityDelegate(tvSavedCardNumber, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The content description is read each time the node is built, so TalkBack
                // announces the change description followed by "card end with 1234" instead of the
                // dots shown on screen.
                info.setText(tvSavedCardNumber.getContentDescription());
            }
        });
    }

}
