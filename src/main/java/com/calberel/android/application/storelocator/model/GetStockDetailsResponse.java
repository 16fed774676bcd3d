package com.calberel.android.application.storelocator.model;

import java.io.Serializable;

/**
 * Plain holder; every field is null until its setter is called.
 */
public class GetStockDetailsResponse implements Serializable {
    private String productId;
    /**
     * Kept as text, not a boolean, so callers compare the string value as received.
     */
    private String stockAvailabilityFlag;
    private String storeId;

    /**
     * @return the productId
     */
    public String getProductId() {
        return this.productId;
    }

    /**
     * @return the stockAvailabilityFlag
     */
    public String getStockAvailabilityFlag() {
        return this.stockAvailabilityFlag;
    }

    /**
     * @return the storeId
     */
    public String getStoreId() {
        return this.storeId;
    }

    /**
     * @param productId
     * the productId to set
     */
    public void setProductId(final String productId) {
        this.productId = productId;
    }

    /**
     * @param stockAvailabilityFlag
     * the stockAvailabilityFlag to set
     */
    public void setStockAvailabilityFlag(final String stockAvailabilityFlag) {
        this.stockAvailabilityFlag = stockAvailabilityFlag;
    }

    /**
     * @param storeId
     * the storeId to set
     */
    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

}
