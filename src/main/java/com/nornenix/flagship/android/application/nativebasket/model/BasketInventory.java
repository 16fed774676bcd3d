/*
 * Carries the stock figures for one basket part, read from JSON keys of the same names. The
 * numeric fields read as 0 and partNumber as null when a key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketInventory implements Serializable {
  
  @SerializedName("currentStockLevel")
  private long currentStockLevel;
  @SerializedName("lowStockThreshold")
  private long lowStockThreshold;
  /**
   * Unlike the other fields, this one has a getter but no setter, so no method in this class
   * changes it after parsing.
   */
  @SerializedName("maxQuantityAllowed")
  private long maxQuantityAllowed;
  @SerializedName("partNumber")
  private String partNumber;
  
  public long getCurrentStockLevel() {
    return currentStockLevel;
  }
  
  public long getLowStockThreshold() {
    return lowStockThreshold;
  }
  
  public long getMaxQuantityAllowed() {
    return maxQuantityAllowed;
  }
  
  public String getPartNumber() {
    return partNumber;
  }
  
  public void setCurrentStockLevel(long currentStockLevel) {
    this.currentStockLevel = currentStockLevel;
  }
  
  public void setLowStockThreshold(long lowStockThreshold) {
    this.lowStockThreshold = lowStockThreshold;
  }
  
  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }
}
