/*
 * Describes a payment method by code and display name, with an optional token and a reusable flag.
 * A Builder takes the two required strings in its constructor and leaves token and reusable to be
 * set on its fields; the PaymentMethod constructor then copies all four. The same four values
 * travel through a Parcel in the order code, display name, token, flag, and CREATOR rebuilds them
 * through the parcel constructor. Equality compares all four, the token null-safely.
 */
package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.token.Token;

import java.util.Objects;

public class PaymentMethod implements Parcelable {

    @NonNull
    public final String code;
    @NonNull
    public final String displayName;
    @Nullable
    public final Token token;
    public final boolean reusable;

    public PaymentMethod(Builder builder) {
        this.code = builder.code;
        this.displayName = builder.displayName;
        this.token = builder.token;
        this.reusable = builder.reusable;
    }

    public PaymentMethod(Parcel in) {
        this.code = in.readString();
        this.displayName = in.readString();
        // The token is read with Token's class loader, so the concrete class of the parcelled
        // token must be loadable from it.
        this.token = in.readParcelable(Token.class.getClassLoader());
        this.reusable = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PaymentMethod that = (PaymentMethod) o;

        return reusable == that.reusable
                && code.equals(that.code)
                && displayName.equals(that.displayName)
                && Objects.equals(token, that.token);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(code, displayName, token, reusable);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.displayName);
        // Unlike the other fields, the token is written with the caller's flags passed on
        // unchanged.
        dest.writeParcelable(this.token, flags);
        dest.writeByte((byte) (reusable ? 1 : 0));
    }

    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel source) {
            return new PaymentMethod(source);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    /**
     * token defaults to null and reusable to false until they are assigned.
     */
    public static final class Builder {
        @NonNull
        public final String code;
        @NonNull
        public final String displayName;
        @Nullable
        public Token token;
        public boolean reusable;

        public Builder(@NonNull String code, @NonNull String displayName) {
            this.code = code;
            this.displayName = displayName;
        }
    }
}
