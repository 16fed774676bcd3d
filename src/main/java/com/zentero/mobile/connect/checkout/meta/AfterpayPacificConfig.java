/*
 * Holds amount limits and two locales for a payment method and rebuilds them from a Parcel. The
 * parcel constructor reads the minimum amount, the maximum amount, the locale and the consumer
 * locale in that order, and writeToParcel writes them back in the same order. The maximum amount
 * and both locales are required, and a missing one makes construction throw. Locales travel as BCP
 * 47 language tags, while the amounts stay strings throughout.
 */
package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.MissingConsumerLocaleSupplier;
import com.zentero.mobile.connect.checkout.dialog.MissingLocaleSupplier;
import com.zentero.mobile.connect.checkout.dialog.MissingMaximumAmountSupplier;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

public class AfterpayPacificConfig implements Parcelable {

    @Nullable
    public final String minimumAmount;
    @NonNull
    public final String maximumAmount;
    @NonNull
    public final Locale locale;
    @NonNull
    public final Locale consumerLocale;

    /**
     * A null minimum is accepted and stays null.
     */
    public AfterpayPacificConfig(@NonNull Parcel in) {
        minimumAmount = in.readString();
        // When the parcel held a null string, orElseThrow throws whatever exception the given
        // supplier produces, so an object is never built with a null maximum.
        maximumAmount = Optional.ofNullable(in.readString()).orElseThrow(new MissingMaximumAmountSupplier(1));
        // The tag is turned back into a Locale, so a locale written by toLanguageTag as "en-AU" is
        // read back as an equal Locale.
        locale = Locale.forLanguageTag(Optional.ofNullable(in.readString()).orElseThrow(new MissingLocaleSupplier(2)));
        consumerLocale = Locale.forLanguageTag(Optional.ofNullable(in.readString()).orElseThrow(new MissingConsumerLocaleSupplier(2)));
    }

    @NonNull
    public final Locale getConsumerLocale() {
        return consumerLocale;
    }

    @NonNull
    public final Locale getLocale() {
        return locale;
    }

    @NonNull
    public final String getMaximumAmount() {
        return maximumAmount;
    }

    @Nullable
    public final String getMinimumAmount() {
        return minimumAmount;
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

        final AfterpayPacificConfig that = (AfterpayPacificConfig) o;

        // All four fields are compared null-safely, which covers the minimum when it is null.
        return Objects.equals(minimumAmount, that.minimumAmount)
                && Objects.equals(maximumAmount, that.maximumAmount)
                && Objects.equals(locale, that.locale)
                && Objects.equals(consumerLocale, that.consumerLocale);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(minimumAmount, maximumAmount, locale, consumerLocale);
    }

    @NonNull
    @Override
    public final String toString() {
        // Both amounts are shown in single quotes, so a null minimum prints as 'null'.
        return "AfterpayPacificConfig{"
                + "minimumAmount='" + minimumAmount + '\''
                + ", maximumAmount='" + maximumAmount + '\''
                + ", locale=" + locale
                + ", consumerLocale=" + consumerLocale
                + '}';
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(minimumAmount);
        dest.writeString(maximumAmount);
        // toLanguageTag is called on both locales, so they must be non-null here, which the checks
        // on reading guarantee.
        dest.writeString(locale.toLanguageTag());
        dest.writeString(consumerLocale.toLanguageTag());
    }

    @NonNull
    public static final Creator<AfterpayPacificConfig> CREATOR = new Creator<AfterpayPacificConfig>() {
        @Override
        public AfterpayPacificConfig createFromParcel(@NonNull Parcel source) {
            return new AfterpayPacificConfig(source);
        }

        @Override
        public AfterpayPacificConfig[] newArray(int size) {
            return new AfterpayPacificConfig[size];
        }
    };
}
