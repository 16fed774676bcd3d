package com.zentero.mobile.connect.checkout.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.payment.BillingAddress;

import java.util.ArrayList;

/** Reading a billing address for the card form's billing row. */
public final class BillingAddressText {

    private BillingAddressText() {
    }

    /** Whether the address has what a billing address needs: country, city, street and post code. */
    public static boolean isComplete(@NonNull BillingAddress address) {
        return !TextUtils.isEmpty(address.country) && !TextUtils.isEmpty(address.city)
                && !TextUtils.isEmpty(address.street1) && !TextUtils.isEmpty(address.postCode);
    }

    /** The address on one line, its given parts joined by ", " (street first); "" when it has none. */
    @NonNull
    public static String toSingleLine(@NonNull BillingAddress address) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : new String[]{address.street1, address.street2, address.city, address.state, address.postCode, address.country}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }
}
