/*
 * Holds a payment's checkout id, its brand and an optional shopper result URL. All three are
 * carried through a Parcel, and instances are compared by all three.
 */
package com.zentero.mobile.connect.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The parameters of one payment: the checkout it belongs to, the payment brand, and the URL the
 * shopper comes back to after an external step (3-D Secure, a bank page).
 */
public class PaymentParams implements Parcelable {

    @NonNull
    public final String checkoutId;
    @NonNull
    public final String paymentBrand;
    /** The shopper result URL, or null. */
    @Nullable
    public String d;

    /**
     * The result URL starts as null and is set afterwards through d.
     */
    public PaymentParams(@NonNull String checkoutId, @NonNull String paymentBrand) {
        this.checkoutId = checkoutId;
        this.paymentBrand = paymentBrand;
    }

    protected PaymentParams(@NonNull Parcel in) {
        this.checkoutId = in.readString();
        this.paymentBrand = in.readString();
        // The strings are read in the order that writeToParcel writes them, and d may come back
        // null.
        this.d = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(checkoutId);
        dest.writeString(paymentBrand);
        dest.writeString(d);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass never equals a plain PaymentParams with the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentParams that = (PaymentParams) o;
        // d may be null, so it is compared with Objects.equals.
        return checkoutId.equals(that.checkoutId) && paymentBrand.equals(that.paymentBrand)
                && Objects.equals(d, that.d);
    }

    @Override
    public int hashCode() {
        // d is mutable and part of the hash, so changing it changes the hash of an instance
        // already used as a map key or set element.
        return Objects.hash(checkoutId, paymentBrand, d);
    }

    public static final Creator<PaymentParams> CREATOR = new Creator<PaymentParams>() {
        @Override
        public PaymentParams createFromParcel(Parcel source) {
            return new PaymentParams(source);
        }

        @Override
        public PaymentParams[] newArray(int size) {
            return new PaymentParams[size];
        }
    };
}
