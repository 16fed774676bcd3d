// Stand-in for the Samsung Pay SDK's CustomSheetPaymentInfo (not served by any registry).
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The payment sheet's details, carried as a bundle; Samsung Pay itself is not available here. */
public class CustomSheetPaymentInfo implements Parcelable {
    private final Bundle extras;

    public CustomSheetPaymentInfo(Bundle extras) { this.extras = extras == null ? new Bundle() : extras; }

    public Bundle getExtras() { return extras; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeBundle(extras); }

    public static final Creator<CustomSheetPaymentInfo> CREATOR = new Creator<CustomSheetPaymentInfo>() {
        @Override
        public CustomSheetPaymentInfo createFromParcel(Parcel in) {
            return new CustomSheetPaymentInfo(in.readBundle(CustomSheetPaymentInfo.class.getClassLoader()));
        }

        @Override
        public CustomSheetPaymentInfo[] newArray(int size) { return new CustomSheetPaymentInfo[size]; }
    };
}
