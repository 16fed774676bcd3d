/*
 * Carries a service id, custom sheet payment info and an optional card-info listener across a
 * Parcel. The payment info is held in a SamsungPayPaymentInfo wrapper. Reading wraps the
 * CustomSheetPaymentInfo taken from the parcel, and writing unwraps it through the wrapper's
 * customSheetPaymentInfo field, so only the inner object is parcelled. Read and write order is
 * service id, payment info, listener. Equality and hashing use only the service id and payment
 * info, while toString also shows the listener.
 */
package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

import samsungpay.SamsungPayPaymentInfo;

import java.util.Objects;

public class SamsungPayConfig implements Parcelable {

    @NonNull
    public final String serviceId;
    @NonNull
    public final SamsungPayPaymentInfo customSheetPaymentInfo;
    @Nullable
    public final CardInfoUpdateListener cardInfoUpdateListener;

    public SamsungPayConfig(Parcel in) {
        serviceId = in.readString();
        // The value read is cast to CustomSheetPaymentInfo before wrapping, so the parcel must
        // hold that type at this position.
        customSheetPaymentInfo = new SamsungPayPaymentInfo((CustomSheetPaymentInfo) in.readParcelable(CustomSheetPaymentInfo.class.getClassLoader()));
        // The listener may be null; writeParcelable records the null and it reads back as null.
        cardInfoUpdateListener = in.readParcelable(CardInfoUpdateListener.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SamsungPayConfig that = (SamsungPayConfig) o;
        return serviceId.equals(that.serviceId)
                && customSheetPaymentInfo.equals(that.customSheetPaymentInfo);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(serviceId, customSheetPaymentInfo);
    }

    @NonNull
    @Override
    public final String toString() {
        return "SamsungPayConfig{" +
                "serviceId='" + serviceId + '\'' +
                ", customSheetPaymentInfo=" + customSheetPaymentInfo +
                ", cardInfoUpdateListener=" + cardInfoUpdateListener +
                '}';
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeParcelable(customSheetPaymentInfo.customSheetPaymentInfo, 0);
        dest.writeParcelable(cardInfoUpdateListener, 0);
    }

    /**
     * A listener has to be Parcelable so it can travel inside this config.
     */
    public interface CardInfoUpdateListener extends Parcelable {}

    public static final Creator<SamsungPayConfig> CREATOR = new Creator<SamsungPayConfig>() {
        @Override
        public SamsungPayConfig createFromParcel(@NonNull Parcel source) {
            return new SamsungPayConfig(source);
        }

        @Override
        public SamsungPayConfig[] newArray(int size) {
            return new SamsungPayConfig[size];
        }
    };
}
