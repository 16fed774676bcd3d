/*
 * Pairs a transaction with an optional payment error and a pending flag so the outcome can pass
 * between Android components as a Parcel. The constructor sets only the transaction and the error;
 * pending starts false and is assigned afterwards through its public field. writeToParcel and the
 * parcel constructor share a fixed order: transaction, error, then pending as one byte. CREATOR
 * rebuilds instances through that constructor, and equality and hashing cover all three values.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.provider.Transaction;

import java.util.Objects;

public class TransactionResult implements Parcelable {

    public final Transaction transaction;
    public final PaymentError paymentError;

    public boolean pending;

    public TransactionResult(@NonNull Transaction transaction, @Nullable PaymentError paymentError) {
        this.transaction = transaction;
        this.paymentError = paymentError;
    }

    public TransactionResult(@NonNull Parcel in) {
        transaction = in.readParcelable(Transaction.class.getClassLoader());
        paymentError = in.readParcelable(PaymentError.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        pending = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(transaction, 0);
        dest.writeParcelable(paymentError, 0);
        dest.writeByte((byte) (pending ? 1 : 0));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TransactionResult that = (TransactionResult) o;

        // The error goes through Objects.equals because it is nullable, so two results that both
        // lack an error compare equal on that field.
        return pending == that.pending
                && transaction.equals(that.transaction)
                && Objects.equals(paymentError, that.paymentError);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(transaction, paymentError, pending);
    }

    public static final Parcelable.Creator<TransactionResult> CREATOR = new Parcelable.Creator<TransactionResult>() {
        @Override
        public TransactionResult createFromParcel(@NonNull Parcel source) {
            return new TransactionResult(source);
        }

        @Override
        public TransactionResult[] newArray(int size) {
            return new TransactionResult[size];
        }
    };
}
