package com.nornenix.flagship.android.application.nativebasket.model.giftcard;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Card summary of a payment in a gift card reply: card type and the last four digits.
 */
public class GiftCardDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("last4Digits")
    private String last4Digits;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }
}
