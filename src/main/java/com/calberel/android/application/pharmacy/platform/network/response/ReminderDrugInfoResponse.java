/*
 * Response whose drugDetails key Gson maps onto one DrugDetails object. getDrugDetails returns
 * null when the key is absent from the reply.
 */
package com.calberel.android.application.pharmacy.platform.network.response;

import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.DotComBaseResponse;

public class ReminderDrugInfoResponse extends DotComBaseResponse {

    @SerializedName("drugDetails")
    private DrugDetails drugDetails;

    public DrugDetails getDrugDetails() {
        return drugDetails;
    }

}
