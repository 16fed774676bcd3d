/*
 * Holds a country code and whether it is displayed, and moves both through a Parcel. The
 * no-argument constructor gives the fixed default of "351" with display on. The parcel constructor
 * restores the values written by writeToParcel, the string first and the flag as one byte second.
 * Equality, hashing and toString use both fields.
 */
package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class MbWayConfig implements Parcelable {

    @NonNull
    public final String countryCode;
    public final boolean countryCodeDisplayed;

    public MbWayConfig() {
        countryCode = "351";
        countryCodeDisplayed = true;
    }

    public MbWayConfig(Parcel in) {
        countryCode = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        countryCodeDisplayed = in.readByte() != 0;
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

        final MbWayConfig that = (MbWayConfig) o;

        // countryCode is compared with equals directly, which relies on its non-null contract.
        return countryCodeDisplayed == that.countryCodeDisplayed
                && countryCode.equals(that.countryCode);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(countryCode, countryCodeDisplayed);
    }

    @NonNull
    @Override
    public final String toString() {
        return "MbWayConfig{"
                + "countryCode='" + countryCode + '\''
                + ", isCountryCodeDisplayed=" + countryCodeDisplayed
                + '}';
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeByte((byte) (countryCodeDisplayed ? 1 : 0));
    }

    @NonNull
    public static final Creator<MbWayConfig> CREATOR = new Creator<MbWayConfig>() {
        @Override
        public MbWayConfig createFromParcel(@NonNull Parcel source) {
            return new MbWayConfig(source);
        }

        @Override
        public MbWayConfig[] newArray(int size) {
            return new MbWayConfig[size];
        }
    };
}
