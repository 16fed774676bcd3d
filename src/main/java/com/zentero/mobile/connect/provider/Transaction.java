/*
 * Wraps the PaymentParams being paid together with the provider's answer: the type and redirect
 * URL start null and can be set later, since they are mutable while the params are final. The
 * transaction crosses a Parcel as nested params, then the type's enum name, then the URL, in the
 * same order in writeToParcel and in the Parcel constructor.
 */
package com.zentero.mobile.connect.provider;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.PaymentParams;

import java.util.Objects;

/**
 * One payment submitted to the payment provider: its parameters, and once the provider has
 * answered, how it completes and the redirect URL of an asynchronous one.
 */
public class Transaction implements Parcelable {

    @NonNull
    public final PaymentParams paymentParams;
    @Nullable
    public TransactionType transactionType;
    /** Where the shopper is sent for an asynchronous transaction, or null. */
    @Nullable
    public String redirectUrl;

    public Transaction(@NonNull PaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    protected Transaction(@NonNull Parcel in) {
        // Reading with the PaymentParams class loader lets the subclass that was written, such as
        // card or token params, be found and rebuilt by its own CREATOR.
        this.paymentParams = in.readParcelable(PaymentParams.class.getClassLoader());
        String type = in.readString();
        // The type travels as its enum name; null stays null, and a name that is not in
        // TransactionType makes valueOf throw IllegalArgumentException.
        this.transactionType = type == null ? null : TransactionType.valueOf(type);
        this.redirectUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(paymentParams, flags);
        dest.writeString(transactionType == null ? null : transactionType.name());
        dest.writeString(redirectUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Transaction that = (Transaction) o;
        return paymentParams.equals(that.paymentParams) && transactionType == that.transactionType
                && Objects.equals(redirectUrl, that.redirectUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentParams, transactionType, redirectUrl);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only the brand and the type, so card numbers, security codes and the redirect URL
        // do not appear in this text.
        return "Transaction{" + paymentParams.paymentBrand + ", " + transactionType + '}';
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
