/*
 * Wraps a wallet account's identifier and carries it across a Parcel; equality and hash depend
 * only on that identifier.
 */
package com.zentero.mobile.connect.payment.token;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The wallet account a stored payment token shows, identified by the account's e-mail address.
 */
public class VirtualAccount implements Parcelable {

    /** The account's identifier, an e-mail address. */
    @NonNull
    public final String a;

    public VirtualAccount(@NonNull String accountId) {
        this.a = accountId;
    }

    protected VirtualAccount(@NonNull Parcel in) {
        String accountId = in.readString();
        // A null read from the Parcel becomes an empty string, so a stays non-null and equals can
        // call a.equals without a check.
        this.a = accountId == null ? "" : accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(a);
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so a subclass instance with the same identifier is equal too.
        return this == o || (o instanceof VirtualAccount && a.equals(((VirtualAccount) o).a));
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal accounts hash alike.
        return Objects.hashCode(a);
    }

    public static final Creator<VirtualAccount> CREATOR = new Creator<VirtualAccount>() {
        @Override
        public VirtualAccount createFromParcel(Parcel in) {
            return new VirtualAccount(in);
        }

        @Override
        public VirtualAccount[] newArray(int size) {
            return new VirtualAccount[size];
        }
    };
}
