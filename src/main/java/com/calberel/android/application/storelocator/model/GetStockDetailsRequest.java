/*
 * Gson-serialized stock lookup request that wraps a GetStockInput under the JSON key "Input".
 */
package com.calberel.android.application.storelocator.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetStockDetailsRequest implements Serializable {
    @SerializedName("Input")
    private GetStockInput input;

    /**
     * @return the input
     */
    public GetStockInput getInput() {
        return this.input;
    }

    /**
     * @param input
     * the input to set
     */
    public void setInput(final GetStockInput input) {
        this.input = input;
    }

    public String toJson() {
        final Gson gson = new Gson();
        // A new Gson is built on each call; with Gson's defaults a null input is left out, giving
        // {}.
        return gson.toJson(this);
    }

}
