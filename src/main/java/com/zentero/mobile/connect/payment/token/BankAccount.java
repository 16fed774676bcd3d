/*
 * Holds one nullable account number and carries it across an Android Parcel, so a token's bank
 * details can travel between components; equality and hash depend only on that number.
 */
package com.zentero.mobile.connect.payment.token;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The bank account details a stored payment token shows.
 */
public class BankAccount implements Parcelable {

    /** The account number (IBAN). */
    @Nullable
    public final String b;

    public BankAccount(@Nullable String iban) {
        this.b = iban;
    }

    protected BankAccount(@NonNull Parcel in) {
        // Reads back the single string that writeToParcel writes; a null that was written comes
        // back as null.
        this.b = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(b);
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so a subclass instance with the same number also counts as equal, and
        // two null numbers are equal.
        return this == o || (o instanceof BankAccount && Objects.equals(b, ((BankAccount) o).b));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(b);
    }

    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel in) {
            return new BankAccount(in);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };
}
