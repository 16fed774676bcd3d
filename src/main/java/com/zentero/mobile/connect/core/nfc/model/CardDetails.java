package com.zentero.mobile.connect.core.nfc.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a contactless card tells: its number and, when it gives them, its expiry month and year. */
public final class CardDetails implements Parcelable {
    /** The card number (digits only). */
    @NonNull
    public final String a;
    /** The expiry month, "01" to "12", or null. */
    @Nullable
    public final String b;
    /** The expiry year as two digits, or null. */
    @Nullable
    public final String c;

    public CardDetails(@NonNull String number, @Nullable String month, @Nullable String year) {
        this.a = number;
        this.b = month;
        this.c = year;
    }

    CardDetails(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeString(b);
        out.writeString(c);
    }

    public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel in) {
            return new CardDetails(in);
        }

        @Override
        public CardDetails[] newArray(int size) {
            return new CardDetails[size];
        }
    };
}
