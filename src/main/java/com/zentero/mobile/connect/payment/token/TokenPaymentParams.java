/*
 * Extends the shared payment parameters with a token id, an optional security code and the field
 * g. Each Parcel, equals and hashCode step calls the PaymentParams step first, so the base fields
 * come before these. CREATOR rebuilds an instance from a Parcel written by writeToParcel.
 */
package com.zentero.mobile.connect.payment.token;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.PaymentParams;

import java.util.Objects;

/**
 * The parameters of a payment with a stored payment method (a token): the token id, and the card
 * security code when the shopper had to enter it again.
 */
public class TokenPaymentParams extends PaymentParams {

    @NonNull
    public final String tokenId;
    @Nullable
    public final String cvv;
    /** The security code requirement the checkout set for this token, or null. */
    @Nullable
    public Integer g;

    public TokenPaymentParams(@NonNull String checkoutId, @NonNull String tokenId, @NonNull String paymentBrand) {
        // Delegates with a null code, for tokens paid without entering the code again; g stays
        // null until it is set.
        this(checkoutId, tokenId, paymentBrand, null);
    }

    public TokenPaymentParams(@NonNull String checkoutId, @NonNull String tokenId, @NonNull String paymentBrand,
                              @Nullable String cvv) {
        super(checkoutId, paymentBrand);
        this.tokenId = tokenId;
        this.cvv = cvv;
    }

    /**
     * Must read only after super(in) has consumed the base fields, and in the order tokenId, cvv,
     * g that writeToParcel writes.
     */
    protected TokenPaymentParams(@NonNull Parcel in) {
        super(in);
        this.tokenId = in.readString();
        this.cvv = in.readString();
        // readValue restores the boxed Integer, or null when g was null, which a plain readInt
        // could not represent.
        this.g = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tokenId);
        dest.writeString(cvv);
        dest.writeValue(g);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        // The cast relies on super.equals having returned true for this argument.
        TokenPaymentParams that = (TokenPaymentParams) o;
        return tokenId.equals(that.tokenId) && Objects.equals(cvv, that.cvv) && Objects.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), tokenId, cvv, g);
    }

    public static final Creator<TokenPaymentParams> CREATOR = new Creator<TokenPaymentParams>() {
        @Override
        public TokenPaymentParams createFromParcel(Parcel source) {
            return new TokenPaymentParams(source);
        }

        @Override
        public TokenPaymentParams[] newArray(int size) {
            return new TokenPaymentParams[size];
        }
    };
}
