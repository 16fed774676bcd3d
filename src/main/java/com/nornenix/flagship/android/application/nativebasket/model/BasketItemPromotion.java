/*
 * Describes one promotion on a basket item as parsed by Gson: its code, texts, type, usage and
 * priority, two BasketPriceDetails amounts and, through item, a whole BasketItem. Every field has
 * a getter and a setter that read and write it directly. isApplied is the one field without a
 * SerializedName.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketItemPromotion implements Serializable {
    
    @SerializedName("code")
    private String code;
    /**
     * Kept as the raw string from JSON; nothing here parses or checks it as a date.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("amount")
    private BasketPriceDetails amount;
    @SerializedName("description")
    private String description;
    @SerializedName("displayLevel")
    private String displayLevel;
    @SerializedName("priceAdvantagePrice")
    private BasketPriceDetails priceAdvantagePrice;
    @SerializedName("type")
    private String type;
    @SerializedName("usage")
    private String usage;
    /**
     * Starts false. With no SerializedName, Gson uses the field name isApplied as its key, so a
     * response carrying that key sets it; otherwise setApplied changes it.
     */
    private boolean isApplied = false;
    /**
     * numberOfUsesLeft and priority are primitive ints, so a missing key reads as 0, the same as
     * an explicit 0.
     */
    @SerializedName("numberOfUsesLeft")
    private int numberOfUsesLeft;
    @SerializedName("priority")
    private int priority;
    @SerializedName("promotionURL")
    private String promotionURL;
    @SerializedName("subType")
    private String subType;
    /**
     * Nests a full BasketItem with its own inventory and attributes, so serializing a promotion
     * writes out that whole product as well.
     */
    @SerializedName("item")
    private BasketItem item;
    
    public BasketPriceDetails getAmount() {
      return amount;
    }
    
    public String getCode() {
      return code;
    }
    
    public String getDescription() {
      return description;
    }
    
    public String getDisplayLevel() {
      return displayLevel;
    }
    
    public String getExpiryDate() {
      return expiryDate;
    }
    
    public BasketItem getItem() {
      return item;
    }
    
    public int getNumberOfUsesLeft() {
      return numberOfUsesLeft;
    }
    
    public BasketPriceDetails getPriceAdvantagePrice() {
      return priceAdvantagePrice;
    }
    
    public int getPriority() {
      return priority;
    }
    
    public String getPromotionURL() {
      return promotionURL;
    }
    
    public String getSubType() {
      return subType;
    }
    
    public String getType() {
      return type;
    }
    
    public String getUsage() {
      return usage;
    }
    
    public boolean isApplied() {
      return isApplied;
    }
    
    public void setAmount(BasketPriceDetails amount) {
      this.amount = amount;
    }
    
    public void setApplied(boolean applied) {
      isApplied = applied;
    }
    
    public void setCode(String code) {
      this.code = code;
    }
    
    public void setDescription(String description) {
      this.description = description;
    }
    
    public void setDisplayLevel(String displayLevel) {
      this.displayLevel = displayLevel;
    }
    
    public void setExpiryDate(String expiryDate) {
      this.expiryDate = expiryDate;
    }
    
    public void setItem(BasketItem item) {
      this.item = item;
    }
    
    public void setNumberOfUsesLeft(int numberOfUsesLeft) {
      this.numberOfUsesLeft = numberOfUsesLeft;
    }
    
    public void setPriceAdvantagePrice(BasketPriceDetails priceAdvantagePrice) {
      this.priceAdvantagePrice = priceAdvantagePrice;
    }
    
    public void setPriority(int priority) {
      this.priority = priority;
    }
    
    public void setPromotionURL(String promotionURL) {
      this.promotionURL = promotionURL;
    }
    
    public void setSubType(String subType) {
      this.subType = subType;
    }
    
    public void setType(String type) {
      this.type = type;
    }
    
    public void setUsage(String usage) {
      this.usage = usage;
    }
}
