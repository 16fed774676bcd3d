/*
 * Holds an error code and an optional message and compares instances by both. It writes itself to
 * a Parcel as the code's int followed by the message, and the Parcel constructor reads them back
 * in that same order.
 */
package com.zentero.mobile.connect.exception;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * An error of a payment: its error code and message. Passed in results and bundles, so it is
 * parcelable.
 */
public class PaymentError implements Parcelable {

    /** The code of a payment error. */
    public static final class ErrorCode {

        /** Code of the errors the SDK raises itself, e.g. for a missing transaction. */
        public static final ErrorCode GENERAL = new ErrorCode(0);

        public final int errorCode;

        public ErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object o) {
            // Codes compare by their int alone, so new ErrorCode(0) equals GENERAL and has the
            // same hash.
            return this == o || (o instanceof ErrorCode && ((ErrorCode) o).errorCode == errorCode);
        }

        @Override
        public int hashCode() {
            return errorCode;
        }

        @NonNull
        @Override
        public String toString() {
            return String.valueOf(errorCode);
        }
    }

    /** The error code. */
    @NonNull
    public final ErrorCode a;

    /** The error message. */
    @Nullable
    public final String c;

    public PaymentError(@NonNull ErrorCode errorCode, @Nullable String errorMessage) {
        this.a = errorCode;
        this.c = errorMessage;
    }

    protected PaymentError(@NonNull Parcel in) {
        // Only the int goes through the Parcel, and a new ErrorCode is built from it; the order
        // must match writeToParcel.
        this.a = new ErrorCode(in.readInt());
        this.c = in.readString();
    }

    /** A general error with the given message. */
    @NonNull
    public static PaymentError b(@Nullable String errorMessage) {
        // The code used is GENERAL, which is 0.
        return new PaymentError(ErrorCode.GENERAL, errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(a.errorCode);
        dest.writeString(c);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, a subclass instance never equals a plain PaymentError.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentError that = (PaymentError) o;
        // The message may be null, so Objects.equals is used to compare it.
        return a.equals(that.a) && Objects.equals(c, that.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, c);
    }

    @NonNull
    @Override
    public String toString() {
        // A null message prints as 'null'; for example, b("x") gives PaymentError{errorCode=0,
        // errorMessage='x'}.
        return "PaymentError{errorCode=" + a + ", errorMessage='" + c + "'}";
    }

    public static final Creator<PaymentError> CREATOR = new Creator<PaymentError>() {
        @Override
        public PaymentError createFromParcel(Parcel in) {
            return new PaymentError(in);
        }

        @Override
        public PaymentError[] newArray(int size) {
            return new PaymentError[size];
        }
    };
}
