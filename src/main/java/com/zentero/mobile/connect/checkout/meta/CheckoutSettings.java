package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.BillingAddress;
import com.zentero.mobile.connect.provider.Connect;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The settings of one checkout: its id, the payment brands offered, the provider mode, and the
 * options of the card form (holder name, installments, CVV skipping, storing details, card scan).
 */
public final class CheckoutSettings implements Parcelable {
    /** The checkout id. */
    @NonNull
    public final String a;
    /** The payment brands offered, in order. */
    @NonNull
    public final Set<String> b;
    /** The provider server the checkout talks to. */
    @NonNull
    public final Connect.ProviderMode c;
    /** Whether the payment details are stored. */
    @NonNull
    public CheckoutStorePaymentDetailsMode d = CheckoutStorePaymentDetailsMode.NEVER;
    /** When an optional CVV may be skipped. */
    @NonNull
    public CheckoutSkipCVVMode e = CheckoutSkipCVVMode.NEVER;
    /** Whether the card holder's name is asked for. */
    public boolean h = true;
    /** Whether installments are offered. */
    public boolean u;
    /** The numbers of installments offered, the first being the default. */
    @NonNull
    public Integer[] w = {1};
    /** How the detected card brand is shown. */
    @NonNull
    public CheckoutBrandDetectionAppearanceStyle y = CheckoutBrandDetectionAppearanceStyle.ACTIVE;
    /** The billing address sent with the card, or null. */
    @Nullable
    public BillingAddress E;
    /** Whether the card may be scanned (NFC or camera). */
    public boolean J;
    /** Whether an expired card date is accepted. */
    public boolean K;
    /** Whether the payment method screen shows the total amount. */
    public boolean showTotalAmount;
    /** How the card brands are laid out on the payment method screen. */
    @NonNull
    public CheckoutCardBrandsDisplayMode cardBrandsDisplayMode = CheckoutCardBrandsDisplayMode.SEPARATE;

    public CheckoutSettings(@NonNull String checkoutId, @NonNull Set<String> paymentBrands, @NonNull Connect.ProviderMode providerMode) {
        this.a = checkoutId;
        this.b = new LinkedHashSet<>(paymentBrands);
        this.c = providerMode;
    }

    CheckoutSettings(Parcel in) {
        ArrayList<String> brands = new ArrayList<>();
        a = in.readString();
        in.readStringList(brands);
        b = new LinkedHashSet<>(brands);
        c = Connect.ProviderMode.valueOf(in.readString());
        d = CheckoutStorePaymentDetailsMode.valueOf(in.readString());
        e = CheckoutSkipCVVMode.valueOf(in.readString());
        h = in.readInt() != 0;
        u = in.readInt() != 0;
        int count = in.readInt();
        w = new Integer[count];
        for (int i = 0; i < count; i++) {
            w[i] = in.readInt();
        }
        y = CheckoutBrandDetectionAppearanceStyle.valueOf(in.readString());
        E = in.readParcelable(BillingAddress.class.getClassLoader());
        J = in.readInt() != 0;
        K = in.readInt() != 0;
        showTotalAmount = in.readInt() != 0;
        cardBrandsDisplayMode = CheckoutCardBrandsDisplayMode.valueOf(in.readString());
    }

    @NonNull
    public CheckoutBrandDetectionAppearanceStyle getBrandDetectionAppearanceStyle() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeStringList(new ArrayList<>(b));
        out.writeString(c.name());
        out.writeString(d.name());
        out.writeString(e.name());
        out.writeInt(h ? 1 : 0);
        out.writeInt(u ? 1 : 0);
        out.writeInt(w.length);
        for (Integer value : w) {
            out.writeInt(value);
        }
        out.writeString(y.name());
        out.writeParcelable(E, flags);
        out.writeInt(J ? 1 : 0);
        out.writeInt(K ? 1 : 0);
        out.writeInt(showTotalAmount ? 1 : 0);
        out.writeString(cardBrandsDisplayMode.name());
    }

    public static final Creator<CheckoutSettings> CREATOR = new Creator<CheckoutSettings>() {
        @Override
        public CheckoutSettings createFromParcel(Parcel in) {
            return new CheckoutSettings(in);
        }

        @Override
        public CheckoutSettings[] newArray(int size) {
            return new CheckoutSettings[size];
        }
    };
}
