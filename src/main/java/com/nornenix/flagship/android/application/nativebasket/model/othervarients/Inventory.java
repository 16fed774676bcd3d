/*
 * Carries the stock level for one part number, as Gson decodes it.
 */
package com.nornenix.flagship.android.application.nativebasket.model.othervarients;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Inventory implements Serializable {

    /**
     * Defaults to 0 when the key is missing, so an absent stock level reads the same as no stock.
     */
    @SerializedName("currentStockLevel")
    private int currentStockLevel;

    public int getCurrentStockLevel() {
        return currentStockLevel;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setCurrentStockLevel(int currentStockLevel) {
        this.currentStockLevel = currentStockLevel;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    @SerializedName("partNumber")
    private String partNumber;
}
