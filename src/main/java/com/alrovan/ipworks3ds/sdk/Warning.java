/*
 * Carries one warning's title, message and severity, and can pass it between Android components as
 * a Parcelable. writeToParcel writes the title, the message and then the severity ordinal, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. Equality and hashing cover all three fields.
 */
package com.alrovan.ipworks3ds.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A warning with a title, a message and a severity.
 */

public class Warning implements Parcelable {
    public Warning() {};

    public Warning(@NonNull String warningTitle, @NonNull String warningMessage, @NonNull Severity warningSeverity) {
        title = warningTitle;
        message = warningMessage;
        severity = warningSeverity;
    }

    public Warning(Parcel parcel) {
        title = parcel.readString();
        message = parcel.readString();
        // The severity travels as its ordinal, so reordering the Severity constants changes what
        // earlier parcels decode to, and an int outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        severity = Severity.values()[parcel.readInt()];
    }

    public enum Severity {LOW, MEDIUM, HIGH}

    @NonNull
    public String title = "";

    @NonNull
    public String message = "";

    @NonNull
    public Severity severity = Severity.HIGH;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Warning warning = (Warning) object;

        if (!title.equals(warning.title)) return false;
        if (!message.equals(warning.message)) return false;
        return severity == warning.severity;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result + message.hashCode();
        // Enum hashCode is the identity hash, so this result is not stable across processes even
        // for equal warnings.
        result = 31 * result + severity.hashCode();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(severity.ordinal());
    }

    public static final Creator<Warning> CREATOR = new Creator<Warning>() {
        @Override
        public Warning createFromParcel(Parcel in) {
            return new Warning(in);
        }

        @Override
        public Warning[] newArray(int size) {
            return new Warning[size];
        }
    };
}
