/*
 * Pairs an attribute's name with its BasketItemAttributeValues, mapped from the JSON keys
 * attributeName and attribute. Either field is null when its key is missing, and the getters and
 * setters read and write them directly.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketItemAttributes implements Serializable {
  
  @SerializedName("attributeName")
  private String attributeName;
  @SerializedName("attribute")
  private BasketItemAttributeValues attribute;
  
  public BasketItemAttributeValues getAttribute() {
    return attribute;
  }
  
  public String getAttributeName() {
    return attributeName;
  }
  
  public void setAttribute(BasketItemAttributeValues attribute) {
    this.attribute = attribute;
  }
  
  public void setAttributeName(String attributeName) {
    this.attributeName = attributeName;
  }
}
