/*
 * Holds the three card details a stored token shows and moves them through an Android Parcel; both
 * constructors set the same three fields, and equals and hashCode compare all of them.
 */
package com.zentero.mobile.connect.payment.token;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The card details a stored payment token shows: holder, last four digits and expiry.
 */
public class Card implements Parcelable {

    /** The card holder's name. */
    @Nullable
    public final String a;

    /** The last four digits of the card number. */
    @Nullable
    public final String b;

    /** The expiry date as shown, e.g. "04/27". */
    @Nullable
    public final String d;

    public Card(@Nullable String holder, @Nullable String last4Digits, @Nullable String expiryDate) {
        this.a = holder;
        this.b = last4Digits;
        this.d = expiryDate;
    }

    /**
     * Reads holder, last digits, then expiry, the order writeToParcel writes them; changing one
     * order without the other swaps fields when the card is read back.
     */
    protected Card(@NonNull Parcel in) {
        this.a = in.readString();
        this.b = in.readString();
        this.d = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(d);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals a plain Card, even with the
        // same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Card card = (Card) o;
        return Objects.equals(a, card.a) && Objects.equals(b, card.b) && Objects.equals(d, card.d);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal cards hash alike.
        return Objects.hash(a, b, d);
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
