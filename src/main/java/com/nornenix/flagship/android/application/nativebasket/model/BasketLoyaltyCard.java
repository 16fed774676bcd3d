/*
 * Holds one flag from JSON, linkedToRegisteredUser, telling whether the card is linked to a
 * registered user. As a primitive boolean, it reads false when the key is missing.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketLoyaltyCard implements Serializable {
  
  @SerializedName("linkedToRegisteredUser")
  private boolean linkedToRegisteredUser;
  
  public boolean isLinkedToRegisteredUser() {
    return linkedToRegisteredUser;
  }
  
  public void setLinkedToRegisteredUser(boolean linkedToRegisteredUser) {
    this.linkedToRegisteredUser = linkedToRegisteredUser;
  }
}
