/*
 * Ties a token id and brand to a Card, BankAccount and VirtualAccount, each of which may be null
 * and each written as a nested Parcelable, so the whole token crosses a Parcel in one piece. The
 * Parcel constructor reads the fields in the order writeToParcel writes them, and equals and
 * hashCode cover all five fields.
 */
package com.zentero.mobile.connect.payment.token;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A stored payment method that can be paid with again: its token id, its payment brand and the
 * details of the card, bank account or wallet account behind it (one of them is set).
 */
public class Token implements Parcelable {

    /** The token id. */
    @NonNull
    public final String a;

    /** The payment brand, e.g. "VISA". */
    @NonNull
    public final String b;

    @Nullable
    public final Card c;

    @Nullable
    public final BankAccount d;

    @Nullable
    public final VirtualAccount e;

    public Token(@NonNull String tokenId, @NonNull String paymentBrand, @Nullable Card card,
                 @Nullable BankAccount bankAccount, @Nullable VirtualAccount virtualAccount) {
        this.a = tokenId;
        this.b = paymentBrand;
        this.c = card;
        this.d = bankAccount;
        this.e = virtualAccount;
    }

    protected Token(@NonNull Parcel in) {
        String tokenId = in.readString();
        String paymentBrand = in.readString();
        // A null id or brand read from the Parcel becomes an empty string, so a and b stay
        // non-null after reading and the direct a.equals and b.equals calls in equals cannot
        // throw.
        this.a = tokenId == null ? "" : tokenId;
        this.b = paymentBrand == null ? "" : paymentBrand;
        // Each detail is read with its own class's loader; a null written by writeParcelable comes
        // back as null, so absent details survive the round trip.
        this.c = in.readParcelable(Card.class.getClassLoader());
        this.d = in.readParcelable(BankAccount.class.getClassLoader());
        this.e = in.readParcelable(VirtualAccount.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeParcelable(c, flags);
        dest.writeParcelable(d, flags);
        dest.writeParcelable(e, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Token token = (Token) o;
        // The id and brand are compared with equals directly because both are non-null; the three
        // details may be null, hence Objects.equals.
        return a.equals(token.a) && b.equals(token.b) && Objects.equals(c, token.c)
                && Objects.equals(d, token.d) && Objects.equals(e, token.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
