/*
 * Wraps one page of order history: record-set counters, resource names and a list of OrderModel
 * entries, each of which nests its own products and packages. The fields have no JSON annotations,
 * so reflection-based mapping would use the Java names as keys.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderHistoryResponseModel implements Serializable {

    /**
     * All four record-set values are strings, so numeric use needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit text. Compared as text, "10" sorts before "9".
     */
    private String recordSetComplete;
    private String recordSetCount;
    private String recordSetStartNumber;
    private String recordSetTotal;
    private String resourceId;
    private String resourceName;
    /**
     * Null until setOrder runs. The getter returns the stored list itself, so changes made through
     * it change this model.
     */
    private ArrayList<OrderModel> order;
    private String urlGroupName;

    public ArrayList<OrderModel> getOrder() {
        return order;
    }

    public String getRecordSetComplete() {
        return recordSetComplete;
    }

    public String getRecordSetCount() {
        return recordSetCount;
    }

    public String getRecordSetStartNumber() {
        return recordSetStartNumber;
    }

    public String getRecordSetTotal() {
        return recordSetTotal;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getUrlGroupName() {
        return urlGroupName;
    }

    public void setOrder(ArrayList<OrderModel> order) {
        this.order = order;
    }

    public void setRecordSetComplete(String recordSetComplete) {
        this.recordSetComplete = recordSetComplete;
    }

    public void setRecordSetCount(String recordSetCount) {
        this.recordSetCount = recordSetCount;
    }

    public void setRecordSetStartNumber(String recordSetStartNumber) {
        this.recordSetStartNumber = recordSetStartNumber;
    }

    public void setRecordSetTotal(String recordSetTotal) {
        this.recordSetTotal = recordSetTotal;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setUrlGroupName(String urlGroupName) {
        this.urlGroupName = urlGroupName;
    }
}
