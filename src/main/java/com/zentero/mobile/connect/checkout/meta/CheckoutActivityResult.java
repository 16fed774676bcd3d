/*
 * Bundles what a checkout activity reports back: a transaction, a payment error, a payment
 * reference and a cancelled flag. An instance is made either from a Builder, whose public fields
 * are filled in first and then copied, or from a Parcel through CREATOR. The parcel constructor
 * reads the fields in the exact order writeToParcel writes them, with cancelled as one byte. Any
 * object field may be null, and equality and hashing compare all four values null-safely.
 */
package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.provider.Transaction;

import java.util.Objects;

public class CheckoutActivityResult implements Parcelable {

    public final Transaction transaction;
    public final PaymentError paymentError;
    public final String paymentReference;
    public final boolean cancelled;

    /**
     * Fields are copied once, so later assignments to the builder do not change this result,
     * though the object references are shared.
     */
    public CheckoutActivityResult(final Builder builder) {
        this.transaction = builder.transaction;
        this.paymentError = builder.paymentError;
        this.paymentReference = builder.paymentReference;
        this.cancelled = builder.cancelled;
    }

    public CheckoutActivityResult(Parcel in) {
        this.transaction = in.readParcelable(Transaction.class.getClassLoader());
        this.paymentError = in.readParcelable(PaymentError.class.getClassLoader());
        this.paymentReference = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.cancelled = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.transaction, 0);
        dest.writeParcelable(this.paymentError, 0);
        dest.writeString(this.paymentReference);
        dest.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        final CheckoutActivityResult that = (CheckoutActivityResult) o;

        return this.cancelled == that.cancelled && Objects.equals(this.transaction, that.transaction)
                && Objects.equals(this.paymentError, that.paymentError)
                && Objects.equals(this.paymentReference, that.paymentReference);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(transaction, paymentError, paymentReference, cancelled);
    }

    public static final Parcelable.Creator<CheckoutActivityResult> CREATOR = new Parcelable.Creator<CheckoutActivityResult>() {
        @Override
        public CheckoutActivityResult createFromParcel(Parcel source) {
            return new CheckoutActivityResult(source);
        }

        @Override
        public CheckoutActivityResult[] newArray(int size) {
            return new CheckoutActivityResult[size];
        }
    };

    /**
     * A plain mutable holder with no checks: unset fields stay null and cancelled stays false.
     */
    public static final class Builder {
        public Transaction transaction;
        public PaymentError paymentError;
        public String paymentReference;
        public boolean cancelled;
    }
}
