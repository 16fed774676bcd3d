/*
 * Wraps an add-gift-card body under the key "giftCard". toJson nests the inner object's non-null
 * fields to give {"giftCard":{...}}, or just {} when no card is set.
 */
package com.nornenix.flagship.android.application.nativebasket.model.giftcard;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCardAddRequest implements Serializable{
    @SerializedName("giftCard")
    private AddGiftCardRequest giftCard;

    public AddGiftCardRequest getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(AddGiftCardRequest giftCard) {
        this.giftCard = giftCard;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
