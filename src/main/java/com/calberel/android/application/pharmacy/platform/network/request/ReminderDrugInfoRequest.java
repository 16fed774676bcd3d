/*
 * Holds a drug id and an Rx store number for a reminder drug-info request, extending
 * DotComBaseRequest; both fields have setters but no getters.
 */
package com.calberel.android.application.pharmacy.platform.network.request;

import com.calberel.android.application.baseservice.platform.network.request.DotComBaseRequest;

public class ReminderDrugInfoRequest extends DotComBaseRequest {
    private String drugId;

    private String rxStoreNum;

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public void setRxStoreNum(String rxStoreNum) {
        this.rxStoreNum = rxStoreNum;
    }
}
