/*
 * Top-level reply for a basket request. It adds to BaseResponse the basketDetails object, read
 * into BasketItemsDetails, and a list of BasketMessage entries under messages. Either is null when
 * its key is missing, so reading totals or items through getBasketDetails needs a null check
 * first.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketItemsResponse extends BaseResponse {
    
    @SerializedName("basketDetails")
    private BasketItemsDetails basketDetails;
    @SerializedName("messages")
    private List<BasketMessage> messages;
    
    public BasketItemsDetails getBasketDetails() {
      return basketDetails;
    }
    
    public List<BasketMessage> getMessages() {
      return messages;
    }
    
    public void setBasketDetails(BasketItemsDetails basketDetails) {
      this.basketDetails = basketDetails;
    }
    
    public void setMessages(List<BasketMessage> messages) {
      this.messages = messages;
    }
}
