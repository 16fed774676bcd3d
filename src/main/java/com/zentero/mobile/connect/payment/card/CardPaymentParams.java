package com.zentero.mobile.connect.payment.card;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.PaymentParams;

import java.util.Calendar;
import java.util.Objects;

/**
 * The parameters of a card payment (number, holder, expiry month and year, security code), and the
 * checks on those parts.
 */
public final class CardPaymentParams extends PaymentParams {

    @NonNull
    public final String cardNumber;
    @Nullable
    public final String holder;
    @Nullable
    public final String expiryMonth;
    @Nullable
    public final String expiryYear;
    @Nullable
    public final String cvv;
    /** The number of installments, or null for none. */
    @Nullable
    public Integer g;
    /** The shopper's phone number, or null. */
    @Nullable
    public String m;
    /** The shopper's phone country code, or null. */
    @Nullable
    public String n;
    /** The card's billing address from the checkout settings (a parcelable address), or null. */
    @Nullable
    public Parcelable o;
    /** Whether the card is stored for later payments. */
    public boolean p;

    public CardPaymentParams(@NonNull String checkoutId, @NonNull String paymentBrand, @NonNull String cardNumber,
                             @Nullable String holder, @Nullable String expiryMonth, @Nullable String expiryYear,
                             @Nullable String cvv) {
        super(checkoutId, paymentBrand);
        this.cardNumber = cardNumber;
        this.holder = holder;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    private CardPaymentParams(@NonNull Parcel in) {
        super(in);
        this.cardNumber = in.readString();
        this.holder = in.readString();
        this.expiryMonth = in.readString();
        this.expiryYear = in.readString();
        this.cvv = in.readString();
        this.g = (Integer) in.readValue(Integer.class.getClassLoader());
        this.m = in.readString();
        this.n = in.readString();
        this.o = in.readParcelable(CardPaymentParams.class.getClassLoader());
        this.p = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardNumber);
        dest.writeString(holder);
        dest.writeString(expiryMonth);
        dest.writeString(expiryYear);
        dest.writeString(cvv);
        dest.writeValue(g);
        dest.writeString(m);
        dest.writeString(n);
        dest.writeParcelable(o, flags);
        dest.writeInt(p ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) return false;
        CardPaymentParams that = (CardPaymentParams) other;
        return cardNumber.equals(that.cardNumber) && Objects.equals(holder, that.holder)
                && Objects.equals(expiryMonth, that.expiryMonth) && Objects.equals(expiryYear, that.expiryYear)
                && Objects.equals(cvv, that.cvv) && Objects.equals(g, that.g) && Objects.equals(m, that.m)
                && Objects.equals(n, that.n) && Objects.equals(o, that.o) && p == that.p;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), cardNumber, holder, expiryMonth, expiryYear, cvv, g, m, n, o, p);
    }

    public static final Creator<CardPaymentParams> CREATOR = new Creator<CardPaymentParams>() {
        @Override
        public CardPaymentParams createFromParcel(Parcel source) {
            return new CardPaymentParams(source);
        }

        @Override
        public CardPaymentParams[] newArray(int size) {
            return new CardPaymentParams[size];
        }
    };

    /**
     * Whether the expiry date (month "01".."12", four-digit year) lies before the current month.
     */
    public static boolean e(@Nullable String month, @Nullable String year) {
        if (!g(month) || !h(year)) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(year);
        int m = Integer.parseInt(month);
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return y < thisYear || (y == thisYear && m < thisMonth);
    }

    /** Whether the month is two digits from "01" to "12". */
    public static boolean g(@Nullable String month) {
        if (month == null || !month.matches("\\d{2}")) {
            return false;
        }
        int m = Integer.parseInt(month);
        return m >= 1 && m <= 12;
    }

    /** Whether the year is four digits. */
    public static boolean h(@Nullable String year) {
        return year != null && year.matches("\\d{4}");
    }

    /** Whether the holder's name has at least three characters other than spaces at its ends. */
    public static boolean i(@Nullable String holder) {
        return holder != null && holder.trim().length() >= 3;
    }

    /**
     * Whether the number is 10 to 19 digits (spaces ignored) and, when luhn is set, passes the
     * Luhn checksum.
     */
    public static boolean j(@Nullable String number, boolean luhn) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d{10,19}")) {
            return false;
        }
        return !luhn || passesLuhn(digits);
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int k = digits.length() - 1; k >= 0; k--) {
            int d = digits.charAt(k) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
