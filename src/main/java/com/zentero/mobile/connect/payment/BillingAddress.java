/*
 * Holds the six parts of a billing address and carries them through a Parcel as six strings, in
 * field order.
 */
package com.zentero.mobile.connect.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/** A card's billing address; every part may be missing (null). */
public final class BillingAddress implements Parcelable {
    @Nullable
    public final String country;
    @Nullable
    public final String state;
    @Nullable
    public final String city;
    @Nullable
    public final String postCode;
    @Nullable
    public final String street1;
    @Nullable
    public final String street2;

    public BillingAddress(@Nullable String country, @Nullable String state, @Nullable String city,
                          @Nullable String postCode, @Nullable String street1, @Nullable String street2) {
        this.country = country;
        this.state = state;
        this.city = city;
        this.postCode = postCode;
        this.street1 = street1;
        this.street2 = street2;
    }

    BillingAddress(Parcel in) {
        // Reads the strings in the order that writeToParcel writes them: country, state, city,
        // post code, then both streets. Adding a part means changing both methods in step.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null parts are written as null strings and come back as null.
        out.writeString(country);
        out.writeString(state);
        out.writeString(city);
        out.writeString(postCode);
        out.writeString(street1);
        out.writeString(street2);
    }

    /**
     * Lets a BillingAddress be read back from a Parcel, as CheckoutSettings does with
     * readParcelable.
     */
    public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>() {
        @Override
        public BillingAddress createFromParcel(Parcel in) {
            return new BillingAddress(in);
        }

        @Override
        public BillingAddress[] newArray(int size) {
            return new BillingAddress[size];
        }
    };
}
